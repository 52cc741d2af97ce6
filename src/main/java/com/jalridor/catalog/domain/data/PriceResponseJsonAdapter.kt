/*
 * Converts a PriceResponse to and from a JSON object with eight required keys. None of the keys
 * has a default, so fromJson needs no mask and no reflective constructor. It collects each value
 * into a nullable local, then calls the constructor directly, throwing for the first absent key.
 * toJson writes all eight keys in a fixed order.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceResponse>() {
    /**
     * Indexes 0 to 7 from selectName follow this order, which the when branches in fromJson rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "earnings",
        "purchase_type", "minimum", "maximum", "step", "client_price", "market_price")

    /**
     * One Double adapter is shared by the seven numeric fields; stringAdapter serves purchaseType
     * only.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "leaderPrice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "purchaseType")

    override fun fromJson(reader: JsonReader): PriceResponse {
        // A local that is still null after the loop means its key never appeared, because every
        // branch rejects an explicit JSON null.
        var leaderPrice: Double? = null
        var earnings: Double? = null
        var purchaseType: String? = null
        var minimum: Double? = null
        var maximum: Double? = null
        var step: Double? = null
        var clientPrice: Double? = null
        var marketPrice: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped by name and value, so extra server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The error names both the Kotlin property and the JSON key, here leaderPrice
                    // and "value", because they differ.
                    leaderPrice = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("leaderPrice", "value", reader)
                }
                1 -> {
                    earnings = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("earnings", "earnings", reader)
                }
                2 -> {
                    // Same null check for the only String field; a JSON null here throws instead
                    // of storing null.
                    purchaseType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("purchaseType", "purchase_type", reader)
                }
                3 -> {
                    minimum = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimum",
                            "minimum", reader)
                }
                4 -> {
                    maximum = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximum",
                            "maximum", reader)
                }
                5 -> {
                    step = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step",
                            "step", reader)
                }
                6 -> {
                    clientPrice = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("clientPrice", "client_price", reader)
                }
                7 -> {
                    marketPrice = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("marketPrice", "market_price", reader)
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so only the first missing key is reported. Example: a
        // body that lacks both earnings and step throws for earnings.
        return PriceResponse(
            leaderPrice = leaderPrice ?: throw Util.missingProperty("leaderPrice", "value", reader),
            earnings = earnings ?: throw Util.missingProperty("earnings", "earnings", reader),
            purchaseType = purchaseType ?: throw Util.missingProperty("purchaseType",
                    "purchase_type", reader),
            minimum = minimum ?: throw Util.missingProperty("minimum", "minimum", reader),
            maximum = maximum ?: throw Util.missingProperty("maximum", "maximum", reader),
            step = step ?: throw Util.missingProperty("step", "step", reader),
            clientPrice = clientPrice ?: throw Util.missingProperty("clientPrice", "client_price",
                    reader),
            marketPrice = marketPrice ?: throw Util.missingProperty("marketPrice", "market_price",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PriceResponse?) {
        // Does not accept a null value.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        // The key names mirror the options list, so JSON written here can be read back by
        // fromJson.
        writer.name("value")
        doubleAdapter.toJson(writer, value.leaderPrice)
        writer.name("earnings")
        doubleAdapter.toJson(writer, value.earnings)
        writer.name("purchase_type")
        stringAdapter.toJson(writer, value.purchaseType)
        writer.name("minimum")
        doubleAdapter.toJson(writer, value.minimum)
        writer.name("maximum")
        doubleAdapter.toJson(writer, value.maximum)
        writer.name("step")
        doubleAdapter.toJson(writer, value.step)
        writer.name("client_price")
        doubleAdapter.toJson(writer, value.clientPrice)
        writer.name("market_price")
        doubleAdapter.toJson(writer, value.marketPrice)
        writer.endObject()
    }

    /**
     * 44 is only an initial capacity for the builder; the text may be any length.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PriceResponse").append(')')
    }
}
