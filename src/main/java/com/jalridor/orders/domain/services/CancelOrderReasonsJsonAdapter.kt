/*
 * Maps CancelOrderReasons to and from a flat JSON object with five keys, using one shared String
 * adapter for the four text properties and a Boolean adapter for the flag. fromJson collects
 * values into nullable locals, skips unknown keys and lets a repeated key overwrite the earlier
 * value. It constructs the object once the closing brace is read. Because no property has a
 * default, the primary constructor is called directly and no reflection is involved.
 */
package com.jalridor.orders.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelOrderReasonsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelOrderReasons>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "type",
      "translation", "isForLeadCancelation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * This adapter rejects explicit null, so "isForLeadCancelation": null fails with an
   * unexpected-null error instead of becoming false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isForLeadCancelation")

  override fun toString(): String = "GeneratedJsonAdapter(CancelOrderReasons)"

  override fun fromJson(reader: JsonReader): CancelOrderReasons {
    var key: String? = null
    var label: String? = null
    var type: String? = null
    var translation: String? = null
    var isForLeadCancelation: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> translation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translation",
            "translation", reader)
        4 -> isForLeadCancelation = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isForLeadCancelation", "isForLeadCancelation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value to be read as the next name, so both
          // calls are required.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The first missing key in argument order is the one reported; for example, an object lacking
    // both label and type reports label.
    return CancelOrderReasons(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        translation = translation ?: throw Util.missingProperty("translation", "translation",
            reader),
        isForLeadCancelation = isForLeadCancelation ?: throw
            Util.missingProperty("isForLeadCancelation", "isForLeadCancelation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CancelOrderReasons?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, whatever order they arrived in.
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("translation")
    stringAdapter.toJson(writer, value_.translation)
    writer.name("isForLeadCancelation")
    booleanAdapter.toJson(writer, value_.isForLeadCancelation)
    writer.endObject()
  }
}
