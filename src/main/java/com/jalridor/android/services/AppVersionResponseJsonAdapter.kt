/*
 * Reads and writes AppVersionResponse as JSON through Moshi, under the keys "forced" and
 * "minimum". fromJson gathers each value into a nullable local as keys arrive in any order, and
 * builds the object only after the closing brace. toJson writes both keys in a fixed order. The
 * Boolean and Long values go through adapters taken from the Moshi instance at construction.
 */
package com.jalridor.android.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppVersionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersionResponse>() {
  /**
   * selectName returns 0 for "forced", 1 for "minimum" and -1 for any other key, matching the
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("forced", "minimum")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "forceUpdate")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "minimumVersion")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AppVersionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AppVersionResponse {
    var forceUpdate: Boolean? = null
    var minimumVersion: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          forceUpdate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forceUpdate",
              "forced", reader)
        }
        1 -> {
          minimumVersion = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumVersion",
              "minimum", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here with missingProperty, while an explicit JSON null already failed
    // with unexpectedNull; a repeated key keeps its last value.
    return AppVersionResponse(
        forceUpdate = forceUpdate ?: throw Util.missingProperty("forceUpdate", "forced", reader),
        minimumVersion = minimumVersion ?: throw Util.missingProperty("minimumVersion", "minimum",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppVersionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forced")
    booleanAdapter.toJson(writer, value_.forceUpdate)
    writer.name("minimum")
    longAdapter.toJson(writer, value_.minimumVersion)
    writer.endObject()
  }
}
