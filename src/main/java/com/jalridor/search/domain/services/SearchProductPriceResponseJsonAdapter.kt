/*
 * Converts between JSON and SearchProductPriceResponse. fromJson reads each of the eight keys into
 * a nullable local and builds the result only after the object ends, so every key must be present
 * and non-null. The seven numeric fields share one Double adapter, and purchase_type uses a String
 * adapter. toJson writes all eight keys back in the same order as options.
 */
package com.jalridor.search.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PrivatePropertyName", "LongLine", "MaxLineLength")
internal class SearchProductPriceResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchProductPriceResponse>() {
    /**
     * Positions here fix the branch numbers in fromJson: value is 0 and client_price is 7. Adding
     * or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options
            = JsonReader.Options.of("value", "earnings", "purchase_type",
        "minimum", "maximum", "step", "market_price", "client_price")

    /**
     * This one adapter instance serves all seven numeric fields, both for reading and for writing.
     */
    private val doubleAdapter: JsonAdapter<Double>
            = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(),
        "price")

    private val stringAdapter: JsonAdapter<String>
            = moshi.adapter(String::class.java, emptySet(), "purchaseType")

    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(SearchProductPriceResponse)") }

    override fun fromJson(reader: JsonReader): SearchProductPriceResponse {
        reader.beginObject()
        var price: Double? = null
        var earnings: Double? = null
        var purchaseType: String? = null
        var minimum: Double? = null
        var maximum: Double? = null
        var step: Double? = null
        var marketPrice: Double? = null
        var clientPrice: Double? = null
        while (reader.hasNext()) {
            // An unknown key (-1) is skipped together with its value. A repeated key overwrites
            // the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the read yields null, the error names both price and the JSON key value,
                    // because the two differ.
                    price = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("price", "value", reader)
                }
                1 -> {
                    earnings = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("earnings", "earnings", reader)
                }
                2 -> {
                    // purchase_type is the only string field, and a null there is rejected just
                    // like a null in the numeric fields.
                    purchaseType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("purchaseType", "purchase_type", reader)
                }
                3 -> {
                    minimum = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("minimum", "minimum", reader)
                }
                4 -> {
                    maximum = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maximum", "maximum", reader)
                }
                5 -> {
                    step = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("step", "step", reader)
                }
                6 -> {
                    marketPrice = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("marketPrice", "market_price", reader)
                }
                7 -> {
                    clientPrice = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("clientPrice", "client_price", reader)
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared. Properties are checked in
        // declaration order, so if both value and step are missing, the error reports price.
        return SearchProductPriceResponse(
            price = price ?: throw Util.missingProperty("price", "value", reader),
            earnings = earnings ?: throw Util.missingProperty("earnings", "earnings", reader),
            purchaseType = purchaseType ?: throw Util.missingProperty("purchaseType", "purchase_type", reader),
            minimum = minimum ?: throw Util.missingProperty("minimum", "minimum", reader),
            maximum = maximum ?: throw Util.missingProperty("maximum", "maximum", reader),
            step = step ?: throw Util.missingProperty("step", "step", reader),
            marketPrice = marketPrice ?: throw Util.missingProperty("marketPrice", "market_price", reader),
            clientPrice = clientPrice ?: throw Util.missingProperty("clientPrice", "client_price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchProductPriceResponse?) {
        // Writing a null response throws; as the message says, callers that need to write nulls
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The property price is written under the key value, matching the mapping that fromJson
        // reads.
        writer.name("value")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("earnings")
        doubleAdapter.toJson(writer, value_.earnings)
        writer.name("purchase_type")
        stringAdapter.toJson(writer, value_.purchaseType)
        writer.name("minimum")
        doubleAdapter.toJson(writer, value_.minimum)
        writer.name("maximum")
        doubleAdapter.toJson(writer, value_.maximum)
        writer.name("step")
        doubleAdapter.toJson(writer, value_.step)
        writer.name("market_price")
        doubleAdapter.toJson(writer, value_.marketPrice)
        writer.name("client_price")
        doubleAdapter.toJson(writer, value_.clientPrice)
        writer.endObject()
    }
}
