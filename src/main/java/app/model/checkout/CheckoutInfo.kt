package app.model.checkout

import app.campaign.model.DateObject

/** Information about a checkout, including order and client details.
 *
 * @property orderNumber The order number.
 * @property communityLeaderOrderNumber The order number of the community leader.
 * @property clientName The name of the client.
 * @property leaderName The name of the leader.
 * @property deliveryDate The delivery date of the order.
 * @property orderTotals The totals of the order.
 */
data class CheckoutInfo(
  val orderNumber: String,
  val communityLeaderOrderNumber: String,
  val clientName: String,
  val leaderName: String,
  val deliveryDate: DateObject,
  val orderTotals: OrderTotals
)
