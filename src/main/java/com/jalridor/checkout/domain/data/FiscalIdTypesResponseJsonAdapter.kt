/*
 * Converts between FiscalIdTypesResponse and a JSON object holding the string fields "code" and
 * "label", in both directions. Reading makes one pass over the object's keys and checks them
 * against a prebuilt name table. The response is built only after the closing brace, so both keys
 * must have appeared somewhere in the object. Writing emits the two keys in a fixed order, and one
 * String adapter from the Moshi instance handles both values.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FiscalIdTypesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FiscalIdTypesResponse>() {
  /**
   * The order here sets the indices selectName returns: "code" is 0 and "label" is 1, so
   * reordering it would swap the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): FiscalIdTypesResponse {
    var code: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once rather than left unset, and a repeated key
        // overwrites the earlier value.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown key and its whole value, nested objects included, so extra fields do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"code":"X"} reaches this point and then fails because label is missing.
    return FiscalIdTypesResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FiscalIdTypesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FiscalIdTypesResponse").append(')') }
}
