/*
 * Converts FinalUserStockOutsResponse to and from JSON with Moshi's streaming API. All three
 * fields are required, so an explicit null fails while reading and an absent key fails after the
 * closing brace. Both string fields share one adapter, and the product list is parsed element by
 * element by Moshi's adapter for ProductStockOutResponse.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FinalUserStockOutsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FinalUserStockOutsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderNumber", "paymentTypeDescription",
        "stockouts")

    /**
     * One String adapter serves both orderNumber and paymentTypeDescription, since both are
     * non-null String. The name passed is only that of the first field using it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orderNumber")

    private val stockOutsAdapter: JsonAdapter<List<ProductStockOutResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductStockOutResponse::class.java), emptySet(),
        "stockOuts")

    override fun fromJson(reader: JsonReader): FinalUserStockOutsResponse {
        var orderNumber: String? = null
        var paymentTypeDescription: String? = null
        var stockOuts: List<ProductStockOutResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order: 0 orderNumber, 1 paymentTypeDescription, 2
            // stockouts. Unknown keys give -1 and are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orderNumber = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderNumber", "orderNumber", reader)
                // Uses the same shared string adapter, so the same null rule applies: an explicit
                // null fails here.
                1 -> paymentTypeDescription = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paymentTypeDescription",
                            "paymentTypeDescription", reader)
                2 -> stockOuts = stockOutsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("stockOuts", "stockouts", reader)
            }
        }
        reader.endObject()
        // For example, {"orderNumber":"1","stockouts":[]} reads without error but fails here
        // because paymentTypeDescription is missing.
        return FinalUserStockOutsResponse(
            orderNumber = orderNumber ?:
                    throw Util.missingProperty("orderNumber", "orderNumber", reader),
            paymentTypeDescription = paymentTypeDescription ?:
                    throw Util.missingProperty("paymentTypeDescription",
                "paymentTypeDescription", reader),
            stockOuts = stockOuts ?:
                    throw Util.missingProperty("stockOuts", "stockouts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FinalUserStockOutsResponse?) {
        // A null root is refused, and nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderNumber")
        this.stringAdapter.toJson(writer, value.orderNumber)
        writer.name("paymentTypeDescription")
        this.stringAdapter.toJson(writer, value.paymentTypeDescription)
        // The product list is written last, under the lowercase key "stockouts".
        writer.name("stockouts")
        this.stockOutsAdapter.toJson(writer, value.stockOuts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FinalUserStockOutsResponse)"
}
