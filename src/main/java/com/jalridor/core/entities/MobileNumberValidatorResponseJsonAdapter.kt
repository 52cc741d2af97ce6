/*
 * Converts MobileNumberValidatorResponse to and from JSON with Moshi. Both fields are required and
 * must not be null. fromJson reads each known key into a nullable local and skips any other key.
 * After the object closes, it throws if either field is missing. toJson writes both fields in a
 * fixed order and rejects a null value.
 */
package com.jalridor.core.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MobileNumberValidatorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MobileNumberValidatorResponse>() {
  /**
   * The order of the names fixes the indices 0 and 1 that fromJson branches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pattern", "writingPattern")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pattern")

  override fun toString(): String = "GeneratedJsonAdapter(MobileNumberValidatorResponse)"

  override fun fromJson(reader: JsonReader): MobileNumberValidatorResponse {
    var pattern: String? = null
    var writingPattern: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, and if the key appears twice the later value wins.
        0 -> pattern = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pattern",
            "pattern", reader)
        1 -> writingPattern = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("writingPattern", "writingPattern", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which raises missingProperty.
    return MobileNumberValidatorResponse(
        pattern = pattern ?: throw Util.missingProperty("pattern", "pattern", reader),
        writingPattern = writingPattern ?: throw Util.missingProperty("writingPattern",
            "writingPattern", reader)
    )
  }

  /**
   * Wrap this adapter in nullSafe() to write a null response.
   */
  override fun toJson(writer: JsonWriter, value: MobileNumberValidatorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pattern")
    stringAdapter.toJson(writer, value.pattern)
    writer.name("writingPattern")
    stringAdapter.toJson(writer, value.writingPattern)
    writer.endObject()
  }
}
