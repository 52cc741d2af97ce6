/*
 * Reads and writes IndividualCartResponse JSON objects through a single string adapter shared by
 * both fields. Keys are matched by their position in options and unknown keys are skipped. A
 * missing or null field raises an exception instead of producing a partial object.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IndividualCartResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IndividualCartResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp")

  /**
   * Both id and timestamp use this adapter; the "id" argument is only the field name Moshi reports
   * if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): IndividualCartResponse {
    var id: String? = null
    var timestamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"id":"a","timestamp":"t","extra":1} sets id at index 0 and timestamp at 1, and
        // skips extra through -1. {"id":"a"} alone gets through the loop but fails the
        // missing-property check for timestamp.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IndividualCartResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: IndividualCartResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("IndividualCartResponse").append(')') }
}
