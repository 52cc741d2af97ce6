/*
 * Maps CreateCartResponse to and from a JSON object with one required "uuid" string. Names are
 * matched against a prebuilt options table and unknown keys are skipped. Construction happens
 * after endObject, so a missing or null uuid raises a JsonDataException instead of producing an
 * object.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateCartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCartResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateCartResponse")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): CreateCartResponse {
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"uuid":"a","x":1} yields uuid "a", while {"x":1} throws at this point because
    // uuid stays null.
    return CreateCartResponse(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateCartResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
