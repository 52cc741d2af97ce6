/*
 * Converts CurrencyResponse values to and from JSON objects with Moshi, and all six fields are
 * required. fromJson matches each key against the options table, reads the value with the adapter
 * for that field's type into a nullable local, and skips keys it does not know. After the object
 * closes, it builds the response and throws if any field never appeared. toJson writes all six
 * fields back in a fixed order.
 */
package com.jalridor.core.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrencyResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("thousandsSeparator",
      "decimalSeparator", "decimalPrecision", "symbol", "symbolAsPrefix", "isoCode")

  /**
   * One string adapter serves all four string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "thousandsSeparator")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "decimalPrecision")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "symbolAsPrefix")

  override fun toString(): String = "GeneratedJsonAdapter(CurrencyResponse)"

  /**
   * If a key appears twice, the later value overwrites the earlier one, because each branch simply
   * reassigns its local.
   */
  override fun fromJson(reader: JsonReader): CurrencyResponse {
    var thousandsSeparator: String? = null
    var decimalSeparator: String? = null
    var decimalPrecision: Int? = null
    var symbol: String? = null
    var symbolAsPrefix: Boolean? = null
    var isoCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a known name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, which is a different error from
        // the key being absent.
        0 -> thousandsSeparator = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("thousandsSeparator", "thousandsSeparator", reader)
        1 -> decimalSeparator = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("decimalSeparator", "decimalSeparator", reader)
        2 -> decimalPrecision = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("decimalPrecision", "decimalPrecision", reader)
        3 -> symbol = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("symbol", "symbol", reader)
        4 -> symbolAsPrefix = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("symbolAsPrefix", "symbolAsPrefix", reader)
        5 -> isoCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isoCode", "isoCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, so a missing-field error is reported only after
    // the whole object has been read.
    reader.endObject()
    // A local that is still null means its key never appeared, so missingProperty is thrown for
    // the first such field in this order.
    return CurrencyResponse(
        thousandsSeparator = thousandsSeparator ?: throw
            Util.missingProperty("thousandsSeparator", "thousandsSeparator", reader),
        decimalSeparator = decimalSeparator ?: throw
            Util.missingProperty("decimalSeparator", "decimalSeparator", reader),
        decimalPrecision = decimalPrecision ?: throw
            Util.missingProperty("decimalPrecision", "decimalPrecision", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        symbolAsPrefix = symbolAsPrefix ?: throw
            Util.missingProperty("symbolAsPrefix", "symbolAsPrefix", reader),
        isoCode = isoCode ?: throw Util.missingProperty("isoCode", "isoCode", reader)
    )
  }

  /**
   * A null value is rejected, so callers that need null output must wrap this adapter in
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CurrencyResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("thousandsSeparator")
    stringAdapter.toJson(writer, value.thousandsSeparator)
    writer.name("decimalSeparator")
    stringAdapter.toJson(writer, value.decimalSeparator)
    writer.name("decimalPrecision")
    intAdapter.toJson(writer, value.decimalPrecision)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("symbolAsPrefix")
    booleanAdapter.toJson(writer, value.symbolAsPrefix)
    writer.name("isoCode")
    stringAdapter.toJson(writer, value.isoCode)
    writer.endObject()
  }
}
