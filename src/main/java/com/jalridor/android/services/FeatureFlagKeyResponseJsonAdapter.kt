/*
 * Reads and writes FeatureFlagKeyResponse as JSON through Moshi, under the single key "status".
 * fromJson skips every other key and requires "status" to hold a non-null boolean; toJson writes
 * an object that holds just that key.
 */
package com.jalridor.android.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureFlagKeyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureFlagKeyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "status")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FeatureFlagKeyResponse").append(')') }

  public override fun fromJson(reader: JsonReader): FeatureFlagKeyResponse {
    var status: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here at once, while a missing key fails only after endObject.
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, so extra fields in the input
          // don't break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeatureFlagKeyResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeatureFlagKeyResponse?) {
    // Null input throws; a caller that needs to write null must wrap this adapter with nullSafe(),
    // as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
