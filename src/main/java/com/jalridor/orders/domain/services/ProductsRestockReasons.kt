/*
 * Describes one product restock reason: key, label, type and isPhotoRequired must be present,
 * while isAllowedForMobile is nullable and defaults to true only when its key is missing. All five
 * are public fields to Java through @JvmField.
 */
package com.jalridor.orders.domain.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsRestockReasons(@Json(name = "key")
                                  @JvmField val key: String,
                                  @Json(name = "label")
                                  @JvmField val label: String,
                                  @Json(name = "type")
                                  @JvmField val type: String,
                                  @Json(name = "isPhotoRequired")
                                  @JvmField val isPhotoRequired: Boolean,
                                  @Json(name = "isAllowedForMobile")
                                  @JvmField val isAllowedForMobile: Boolean? = true)
