/*
 * Maps OrderProductOriginalTotalsResponse to and from a JSON object of three numeric keys, all
 * handled by one shared Double adapter. Reading fills nullable locals by option index in any key
 * order. It builds the object only when all three values are present. Writing always emits
 * quantity, clientPayment and leadPayment in that order.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderProductOriginalTotalsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderProductOriginalTotalsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("quantity", "clientPayment",
            "leadPayment")

    /**
     * This adapter is resolved for the primitive double type and shared by all three properties.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): OrderProductOriginalTotalsResponse {
        var quantity: Double? = null
        var clientPayment: Double? = null
        var leadPayment: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the order of the names in options. An unlisted key gives
            // -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> quantity = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                1 -> clientPayment = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clientPayment", "clientPayment", reader)
                2 -> leadPayment = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("leadPayment", "leadPayment", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"quantity":2,"clientPayment":10.5} leaves leadPayment null, so construction
        // stops with a missing-property error for leadPayment.
        return OrderProductOriginalTotalsResponse(
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                clientPayment = clientPayment ?: throw Util.missingProperty("clientPayment",
                        "clientPayment", reader),
                leadPayment = leadPayment ?: throw Util.missingProperty("leadPayment",
                        "leadPayment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderProductOriginalTotalsResponse?) {
        // Null input is rejected, so wrap the adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantity")
        doubleAdapter.toJson(writer, value.quantity)
        writer.name("clientPayment")
        doubleAdapter.toJson(writer, value.clientPayment)
        writer.name("leadPayment")
        doubleAdapter.toJson(writer, value.leadPayment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderProductOriginalTotalsResponse)"
}
