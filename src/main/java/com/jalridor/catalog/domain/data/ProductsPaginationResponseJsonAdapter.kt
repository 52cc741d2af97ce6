/*
 * Converts a page of products between JSON and ProductsPaginationResponse, and Moshi's codegen
 * naming pairs it with that @JsonClass type by the JsonAdapter suffix. fromJson reads the "data"
 * list, whose elements go through the ProductResponse adapter, and the "pagination" block into
 * locals, then requires both once the object closes. toJson writes them back under the same keys.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductsPaginationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductsPaginationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "pagination")

    /**
     * The List<ProductResponse> type is built with Types.newParameterizedType because a plain
     * Class object loses the element type.
     */
    private val dataAdapter: JsonAdapter<List<ProductResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductResponse::class.java), emptySet(), "data")

    private val paginationInfoAdapter: JsonAdapter<PaginationResponse> = moshi.adapter(PaginationResponse::class.java, emptySet(), "paginationInfo")

    override fun fromJson(reader: JsonReader): ProductsPaginationResponse {
        reader.beginObject()
        var data_: List<ProductResponse>? = null
        var paginationInfo: PaginationResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "data": null throws at once, while an empty array [] is accepted and gives an
                // empty list.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> paginationInfo = paginationInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paginationInfo", "pagination", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key missing throws here after the whole object is read, naming the Kotlin
        // property and the JSON key, for example paginationInfo and pagination.
        return ProductsPaginationResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            paginationInfo = paginationInfo ?: throw Util.missingProperty("paginationInfo", "pagination", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductsPaginationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("pagination")
        paginationInfoAdapter.toJson(writer, value_.paginationInfo)
        writer.endObject()
    }

    /**
     * The capacity 48 matches the result exactly: 21 characters of GeneratedJsonAdapter(, 26 of
     * ProductsPaginationResponse and one closing parenthesis.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("ProductsPaginationResponse")
                .append(')')
        }
}
