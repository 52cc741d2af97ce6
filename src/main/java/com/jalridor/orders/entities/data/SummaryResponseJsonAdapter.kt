/*
 * Converts SummaryResponse to and from a JSON object of five numeric keys. fromJson collects each
 * value into a nullable local while scanning keys in any order, then builds the object, throwing
 * if a required amount was missing; toJson writes all five keys in declaration order. Required and
 * optional amounts go through two different Double adapters.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryResponse>() {
    private val options = JsonReader.Options.of("discounts", "total", "paymentOnDelivery", "outstandingCredit", "remainingForMinTotal")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "discounts")
    /**
     * javaObjectType selects the boxed java.lang.Double, whose adapter accepts JSON null;
     * Double::class.java above is the primitive double, used for the three required amounts.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "outstandingCredit")
    override fun fromJson(reader: JsonReader): SummaryResponse? {
        reader.beginObject()
        var discounts: Double? = null
        var total: Double? = null
        var paymentOnDelivery: Double? = null
        var outstandingCredit: Double? = null
        var remainingForMinTotal: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null value, such as "total":null, fails here with a
                // JsonDataException carrying the reader path, before any object is built.
                0 -> discounts = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discounts", "discounts", reader)
                1 -> total = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
                2 -> paymentOnDelivery = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentOnDelivery", "paymentOnDelivery", reader)
                // Null or absent values here stay null, so
                // {"discounts":0,"total":12.5,"paymentOnDelivery":12.5} parses with both optional
                // amounts null.
                3 -> outstandingCredit = nullableDoubleAdapter.fromJson(reader)
                4 -> remainingForMinTotal = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Presence of the required amounts is checked only after the whole object is read, so a
        // missing discounts key throws missingProperty rather than defaulting to 0.
        return SummaryResponse(
            discounts ?: throw Util.missingProperty("discounts", "discounts", reader),
            total ?: throw Util.missingProperty("total", "total", reader),
            paymentOnDelivery ?: throw Util.missingProperty("paymentOnDelivery", "paymentOnDelivery", reader),
            outstandingCredit,
            remainingForMinTotal
        )
    }

    /**
     * Null input throws; a nullable SummaryResponse must be written through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SummaryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discounts")
        doubleAdapter.toJson(writer, value_.discounts)
        writer.name("total")
        doubleAdapter.toJson(writer, value_.total)
        writer.name("paymentOnDelivery")
        doubleAdapter.toJson(writer, value_.paymentOnDelivery)
        writer.name("outstandingCredit")
        nullableDoubleAdapter.toJson(writer, value_.outstandingCredit)
        writer.name("remainingForMinTotal")
        nullableDoubleAdapter.toJson(writer, value_.remainingForMinTotal)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SummaryResponse)"
}
