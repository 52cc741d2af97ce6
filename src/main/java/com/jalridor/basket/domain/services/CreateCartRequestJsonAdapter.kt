/*
 * Serialises CreateCartRequest as a single-key JSON object holding "diff" and parses it back.
 * Parsing loops over names, stores the nested list when "diff" is met and skips everything else.
 * It then requires that "diff" was seen.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateCartRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateCartRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("diff")

  private val diffAdapter: JsonAdapter<List<List<Any?>>> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Any::class.java)),
      emptySet(), "diff")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateCartRequest")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): CreateCartRequest {
    var diff: List<List<Any?>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "diff": null throws immediately; if "diff" repeats, the last occurrence wins
        // because each read overwrites the local.
        0 -> diff = diffAdapter.fromJson(reader) ?: throw Util.unexpectedNull("diff", "diff",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateCartRequest(
        diff = diff ?: throw Util.missingProperty("diff", "diff", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateCartRequest?) {
    // Null cannot be written directly; callers wanting null output must use a nullSafe() wrapper
    // around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("diff")
    diffAdapter.toJson(writer, value_.diff)
    writer.endObject()
  }
}
