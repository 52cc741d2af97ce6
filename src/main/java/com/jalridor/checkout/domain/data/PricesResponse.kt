/*
 * Five required Double price figures, each with an explicit @Json key equal to its property name.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PricesResponse(
  @Json(name = "clientPayment")
  val clientPayment: Double,
  @Json(name = "discount")
  val discount: Double,
  @Json(name = "earnings")
  val earnings: Double,
  @Json(name = "leadPayment")
  val leadPayment: Double,
  @Json(name = "subtotal")
  val subtotal: Double,
)
