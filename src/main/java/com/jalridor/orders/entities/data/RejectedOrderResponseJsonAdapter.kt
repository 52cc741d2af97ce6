/*
 * Converts RejectedOrderResponse to and from a JSON object whose keys order_identifier and
 * client_name map to orderNumber and clientName, rejecting null or missing values and skipping
 * other keys.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RejectedOrderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RejectedOrderResponse>() {
    /**
     * Index 0 is order_identifier and index 1 is client_name, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_identifier",
        "client_name",
    )

    /**
     * One non-null String adapter reads and writes both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "orderNumber",
    )

    override fun fromJson(reader: JsonReader): RejectedOrderResponse {
        var orderNumber: String? = null
        var clientName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; a null one throws immediately
                    // with the property and JSON key names.
                    orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
                        "order_identifier", reader)
                }
                1 -> {
                    clientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName",
                        "client_name", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"order_identifier":"A1"} passes the loop but fails here, with clientName
        // reported missing under client_name.
        return RejectedOrderResponse(
            orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "order_identifier", reader),
            clientName = clientName ?: throw Util.missingProperty("clientName", "client_name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RejectedOrderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output uses the same snake-case keys as input, so a written object reads back to an
        // equal one.
        writer.name("order_identifier")
        stringAdapter.toJson(writer, value.orderNumber)
        writer.name("client_name")
        stringAdapter.toJson(writer, value.clientName)
        writer.endObject()
    }

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("RejectedOrderResponse")
        append(')')
    }
}
