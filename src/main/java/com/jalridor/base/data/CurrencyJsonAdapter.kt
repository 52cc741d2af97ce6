/*
 * Reads and writes Currency as a JSON object using Moshi's String, Int and Boolean adapters.
 * fromJson fills nullable locals in any key order, skips unknown keys, and once the object is
 * closed calls the constructor directly, since no mask or reflective constructor is involved here.
 * Five properties are required: a JSON null fails at once with unexpectedNull and an absent key
 * fails after the loop with missingProperty. isoCode is left null when it is absent or null.
 * toJson writes all six properties in declaration order and rejects a null value.
 */
package com.jalridor.base.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Currency>() {
    /**
     * Indices run 0 to 5 in this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thousandsSeparator", "decimalSeparator", "decimalPrecision", "symbol", "symbolAsPrefix", "isoCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "thousandsSeparator")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "decimalPrecision")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "symbolAsPrefix")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "isoCode")

    override fun fromJson(reader: JsonReader): Currency {
        var thousandsSeparator: String? = null
        var decimalSeparator: String? = null
        // Kept as nullable boxed types so a missing key can be told apart from a real 0 or false.
        var decimalPrecision: Int? = null
        var symbol: String? = null
        var symbolAsPrefix: Boolean? = null
        var isoCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> thousandsSeparator = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thousandsSeparator", "thousandsSeparator", reader)
                1 -> decimalSeparator = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("decimalSeparator", "decimalSeparator", reader)
                2 -> decimalPrecision = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("decimalPrecision", "decimalPrecision", reader)
                3 -> symbol = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                4 -> symbolAsPrefix = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("symbolAsPrefix", "symbolAsPrefix", reader)
                // No null check here: isoCode may be null or missing.
                5 -> isoCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so if both thousandsSeparator and
        // decimalSeparator are missing, the error names thousandsSeparator.
        return Currency(thousandsSeparator =
        thousandsSeparator ?: throw Util.missingProperty("thousandsSeparator",
            "thousandsSeparator", reader), decimalSeparator = decimalSeparator ?:
        throw Util.missingProperty("decimalSeparator", "decimalSeparator", reader),
            decimalPrecision = decimalPrecision ?: throw Util.missingProperty("decimalPrecision",
                "decimalPrecision", reader), symbol = symbol ?: throw Util.missingProperty("symbol",
                    "symbol", reader), symbolAsPrefix = symbolAsPrefix ?:
                throw Util.missingProperty("symbolAsPrefix", "symbolAsPrefix", reader),
            isoCode = isoCode)
    }

    /**
     * Writes each property under its own name; isoCode goes through the nullable adapter, so a
     * null value's output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Currency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thousandsSeparator")
        stringAdapter.toJson(writer, value_.thousandsSeparator)
        writer.name("decimalSeparator")
        stringAdapter.toJson(writer, value_.decimalSeparator)
        writer.name("decimalPrecision")
        intAdapter.toJson(writer, value_.decimalPrecision)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("symbolAsPrefix")
        booleanAdapter.toJson(writer, value_.symbolAsPrefix)
        writer.name("isoCode")
        nullableStringAdapter.toJson(writer, value_.isoCode)
        writer.endObject()
    }

    /**
     * 37 is only the starting capacity of the builder.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("Currency").append(')')
        }
}
