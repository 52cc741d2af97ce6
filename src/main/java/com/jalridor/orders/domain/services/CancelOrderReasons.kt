/*
 * Describes one order-cancellation reason with five required JSON properties and no defaults.
 * Through @JvmField, key, translation and isForLeadCancelation are public fields to Java, while
 * label and type keep getters.
 */
package com.jalridor.orders.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderReasons(@Json(name = "key")
                              @JvmField val key: String,
                              @Json(name = "label")
                              val label: String,
                              @Json(name = "type")
                              val type: String,
                              @Json(name = "translation")
                              @JvmField val translation: String,
                              @Json(name = "isForLeadCancelation")
                              @JvmField val isForLeadCancelation: Boolean)
