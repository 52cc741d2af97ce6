/*
 * Converts DetailResponse to and from a JSON object of three required numbers, cashPayment,
 * totalEarnings and creditsRedeemed, all through one primitive double adapter. The JSON key
 * totalEarnings is bound to the Kotlin property earnings. Reads store it in a local named after
 * the key and pass that to the earnings parameter, and writes put earnings back out under
 * totalEarnings. Unknown keys are skipped, a repeated key keeps its last value, and any key left
 * unset raises an error once the object is consumed.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cashPayment",
        "totalEarnings", "creditsRedeemed")
    /**
     * The cashPayment name only identifies this lookup, since the same adapter serves all three
     * keys.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(), "cashPayment")

    override fun fromJson(reader: JsonReader): DetailResponse {
        reader.beginObject()
        var cashPayment: Double? = null
        var totalEarnings: Double? = null
        var creditsRedeemed: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> cashPayment = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cashPayment", "cashPayment", reader)
                // Errors give earnings as the property and totalEarnings as the JSON key, so a
                // failure can be traced from either side.
                1 -> totalEarnings = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "earnings", "totalEarnings", reader)
                2 -> creditsRedeemed = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "creditsRedeemed", "creditsRedeemed", reader)
            }
        }
        reader.endObject()
        // For {"cashPayment":1.5,"totalEarnings":3} creditsRedeemed is still null, so this throws
        // a missing-property error for creditsRedeemed.
        return DetailResponse(
            cashPayment = cashPayment ?: throw Util.missingProperty(
                "cashPayment", "cashPayment", reader),
            earnings = totalEarnings ?: throw Util.missingProperty(
                "earnings", "totalEarnings", reader),
            creditsRedeemed = creditsRedeemed ?: throw Util.missingProperty(
                "creditsRedeemed", "creditsRedeemed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailResponse?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cashPayment")
        doubleAdapter.toJson(writer, value_.cashPayment)
        // Written under the JSON name from the options table, so the output reads back through
        // fromJson into earnings.
        writer.name("totalEarnings")
        doubleAdapter.toJson(writer, value_.earnings)
        writer.name("creditsRedeemed")
        doubleAdapter.toJson(writer, value_.creditsRedeemed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DetailResponse)"
}
