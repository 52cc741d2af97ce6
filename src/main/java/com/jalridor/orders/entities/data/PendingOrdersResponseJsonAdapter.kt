/*
 * Converts PendingOrdersResponse to and from a JSON object with a data array and a pagination
 * object, handing the contents to adapters that Moshi supplies for PendingOrderResponse and
 * PaginationResponse. Both keys are required; unknown keys are skipped.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PendingOrdersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PendingOrdersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "pagination")

    /**
     * Builds the List<PendingOrderResponse> type at runtime, because a class literal cannot carry
     * the element type; each array element is decoded by Moshi's adapter for PendingOrderResponse.
     */
    private val listOfPendingOrderResponseAdapter: JsonAdapter<List<PendingOrderResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PendingOrderResponse::class.java),
            emptySet(),
            "data",
        )

    private val paginationResponseAdapter: JsonAdapter<PaginationResponse> = moshi.adapter(
        PaginationResponse::class.java,
        emptySet(),
        "paginationInfo",
    )

    override fun fromJson(reader: JsonReader): PendingOrdersResponse {
        // The trailing underscore keeps the local apart from the property name data; it also
        // appears in error messages as the property name.
        var data_: List<PendingOrderResponse>? = null
        var paginationInfo: PaginationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty array is accepted; only a JSON null or a failing element aborts the
                    // read.
                    data_ = listOfPendingOrderResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                1 -> {
                    paginationInfo = paginationResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paginationInfo",
                        "pagination", reader)
                }
            }
        }
        reader.endObject()
        // If either key is still absent after the whole object is read, missingProperty is raised,
        // with data checked first.
        return PendingOrdersResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            paginationInfo = paginationInfo ?: throw Util.missingProperty("paginationInfo", "pagination", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PendingOrdersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfPendingOrderResponseAdapter.toJson(writer, value.data)
        writer.name("pagination")
        paginationResponseAdapter.toJson(writer, value.paginationInfo)
        writer.endObject()
    }

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("PendingOrdersResponse")
        append(')')
    }
}
