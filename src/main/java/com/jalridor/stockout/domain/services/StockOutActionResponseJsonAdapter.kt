/*
 * Maps StockOutActionResponse to and from JSON with Moshi. fromJson walks the object once,
 * assigning each recognised key to a nullable local and skipping the others. After endObject it
 * requires all five fields before constructing the result. toJson writes the five keys in
 * declaration order.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StockOutActionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockOutActionResponse>() {
  /**
   * The when in fromJson relies on this order: 0 id, 1 description, 2 subDescription, 3
   * successDescription, 4 isDefault.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "subDescription",
      "successDescription", "isDefault")

  /**
   * Shared by all four string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * A JSON string such as "true" is not read as a boolean here, so isDefault must be a literal
   * true or false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDefault")

  override fun fromJson(reader: JsonReader): StockOutActionResponse {
    var id: String? = null
    var description: String? = null
    var subDescription: String? = null
    var successDescription: String? = null
    var isDefault: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for any field throws immediately and names the key, rather than waiting
        // for the missing check.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        2 -> subDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subDescription", "subDescription", reader)
        3 -> successDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("successDescription", "successDescription", reader)
        // Example: {"id":"a","description":"d","subDescription":"s","successDescription":"ok"}
        // reaches the end with isDefault still null and fails there as missing.
        4 -> isDefault = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isDefault", "isDefault", reader)
      }
    }
    reader.endObject()
    // Fields are checked in declaration order, so with several absent keys the error reports the
    // first one, for example id before isDefault.
    return StockOutActionResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        subDescription = subDescription ?: throw Util.missingProperty("subDescription",
            "subDescription", reader),
        successDescription = successDescription ?:
            throw Util.missingProperty("successDescription", "successDescription", reader),
        isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StockOutActionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("subDescription")
    stringAdapter.toJson(writer, value.subDescription)
    writer.name("successDescription")
    stringAdapter.toJson(writer, value.successDescription)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value.isDefault)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StockOutActionResponse)"
}
