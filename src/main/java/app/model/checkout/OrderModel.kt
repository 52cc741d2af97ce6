/*
 * Carries the cart hash, client contact details and an optional deep link.
 */
package app.model.checkout

data class OrderModel(
  val cartHash: String,
  val clientName: String,
  val clientMobile: String,
  val clientMobileCountryCode: String,
  val deepLink: String?
)
