/*
 * Converts PendingOrderResponse to and from a JSON object with Moshi, delegating the nested date,
 * totals and payment objects to adapters obtained from the same Moshi instance. Reading collects
 * each known key into a local and skips unknown keys, and only then builds the object, so key
 * order in the input does not matter. The four required fields are rejected when null or absent,
 * while payment may be either.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PendingOrderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PendingOrderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderNumber",
        "clientName",
        "creationDate",
        "totals",
        "payment",
    )

    /**
     * One adapter serves both orderNumber and clientName, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "orderNumber",
    )

    private val dateResponseAdapter: JsonAdapter<DateResponse> = moshi.adapter(
        DateResponse::class.java,
        emptySet(),
        "creationDate",
    )

    private val totalsResponseAdapter: JsonAdapter<TotalsResponse> = moshi.adapter(
        TotalsResponse::class.java,
        emptySet(),
        "orderTotals",
    )

    /**
     * Typed as nullable, so a JSON null payment is accepted and stored as null.
     */
    private val paymentResponseAdapter: JsonAdapter<PaymentResponse?> = moshi.adapter(
        PaymentResponse::class.java,
        emptySet(),
        "payment",
    )

    override fun fromJson(reader: JsonReader): PendingOrderResponse {
        var orderNumber: String? = null
        var clientName: String? = null
        var creationDate: DateResponse? = null
        var orderTotals: TotalsResponse? = null
        var payment: PaymentResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for keys not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required key throws at once, naming the property and
                    // the JSON key.
                    orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
                        "orderNumber", reader)
                }
                1 -> {
                    clientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientName",
                        "clientName", reader)
                }
                2 -> {
                    creationDate = dateResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate",
                        "creationDate", reader)
                }
                3 -> {
                    // The error names the property orderTotals and the JSON key totals, which
                    // differ.
                    orderTotals = totalsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderTotals",
                        "totals", reader)
                }
                4 -> {
                    payment = paymentResponseAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required fields are checked in this order, so when several are missing the error reports
        // orderNumber first, then clientName, and so on. Example: input that holds only totals
        // fails on orderNumber.
        return PendingOrderResponse(
            orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
            clientName = clientName ?: throw Util.missingProperty("clientName", "clientName", reader),
            creationDate = creationDate ?: throw Util.missingProperty("creationDate", "creationDate", reader),
            orderTotals = orderTotals ?: throw Util.missingProperty("orderTotals", "totals", reader),
            payment = payment,
        )
    }

    /**
     * Writes all five keys in declaration order, using totals as the key for orderTotals.
     */
    override fun toJson(writer: JsonWriter, value: PendingOrderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value.orderNumber)
        writer.name("clientName")
        stringAdapter.toJson(writer, value.clientName)
        writer.name("creationDate")
        dateResponseAdapter.toJson(writer, value.creationDate)
        writer.name("totals")
        totalsResponseAdapter.toJson(writer, value.orderTotals)
        writer.name("payment")
        paymentResponseAdapter.toJson(writer, value.payment)
        writer.endObject()
    }

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("PendingOrderResponse")
        append(')')
    }
}
