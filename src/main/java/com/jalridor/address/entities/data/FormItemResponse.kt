/*
 * Describes one form field: its kind, its key, an optional value, placeholder and options, nested
 * rows of child items, and an optional parent string. Only type and key lack defaults.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import geo.FieldKind

@JsonClass(generateAdapter = true)
data class FormItemResponse(
    @Json(name = "type")
    val type: FieldKind,
    @Json(name = "key")
    val key: String,
    @Json(name = "value")
    val value: String = "",
    @Json(name = "placeholder")
    val placeholder: String = "",
    @Json(name = "options")
    val options: List<String> = emptyList(),
    @Json(name = "children")
    val children: List<List<FormItemResponse>>? = null,
    @Json(name = "parent")
    val parent: String? = null
)
