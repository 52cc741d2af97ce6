/*
 * Converts FinalUserStockOutsBody to and from JSON. Both fields are required, so a null value
 * fails as soon as it is read, and an absent key fails once the object ends. The property
 * stockOuts maps to the lowercase JSON key "stockouts", and each list element goes through the
 * adapter Moshi provides for ProductStockOutBody.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FinalUserStockOutsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FinalUserStockOutsBody>() {
    /**
     * Index 0 is "orderNumber" and index 1 is "stockouts". The lowercase spelling must match the
     * incoming JSON exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderNumber", "stockouts")

    private val orderNumberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orderNumber")

    private val stockOutsAdapter: JsonAdapter<List<ProductStockOutBody>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductStockOutBody::class.java), emptySet(),
        "stockOuts")

    override fun fromJson(reader: JsonReader): FinalUserStockOutsBody {
        var orderNumber: String? = null
        var stockOuts: List<ProductStockOutBody>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value. A duplicate key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Both fields reject an explicit null here, and the error reports the property
                // name next to the JSON key.
                0 -> orderNumber = orderNumberAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderNumber", "orderNumber", reader)
                1 -> stockOuts = stockOutsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("stockOuts", "stockouts", reader)
            }
        }
        reader.endObject()
        // For example, {"orderNumber":"7"} with no "stockouts" reaches this point and fails with
        // missingProperty.
        return FinalUserStockOutsBody(
            orderNumber = orderNumber ?:
                    throw Util.missingProperty("orderNumber", "orderNumber", reader),
            stockOuts = stockOuts ?:
                    throw Util.missingProperty("stockOuts", "stockouts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FinalUserStockOutsBody?) {
        // A null root is refused, and nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderNumber")
        this.orderNumberAdapter.toJson(writer, value.orderNumber)
        // Written under the lowercase JSON key, not the property name stockOuts.
        writer.name("stockouts")
        this.stockOutsAdapter.toJson(writer, value.stockOuts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FinalUserStockOutsBody)"
}
