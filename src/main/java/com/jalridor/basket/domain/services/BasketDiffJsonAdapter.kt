/*
 * Converts BasketDiff to and from a JSON object whose only known key is "diff". fromJson walks the
 * object's names and hands the "diff" value to a nested-list adapter taken from the Moshi instance
 * at construction. It skips any other key and builds the result only after endObject. toJson
 * writes the same single key back.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BasketDiffJsonAdapter(moshi: Moshi) : JsonAdapter<BasketDiff>() {
  private val options: JsonReader.Options = JsonReader.Options.of("diff")

  /**
   * Inner cells are typed as Any, so Moshi's object adapter decodes them into plain JSON types
   * such as String, Double, Boolean, Map, List or null.
   */
  private val diffAdapter: JsonAdapter<List<List<Any?>>> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Any::class.java)),
      emptySet(), "diff")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BasketDiff").append(')')
    }

  override fun fromJson(reader: JsonReader): BasketDiff {
    var diff: List<List<Any?>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    return BasketDiff(
        diff = diff ?: throw Util.missingProperty("diff", "diff", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BasketDiff?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("diff")
    diffAdapter.toJson(writer, value_.diff)
    writer.endObject()
  }
}
