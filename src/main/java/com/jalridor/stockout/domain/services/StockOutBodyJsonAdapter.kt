/*
 * Serializes StockOutBody with Moshi and hands each list element to the adapter Moshi resolves for
 * ClStockoutsBody. fromJson ignores keys other than actions and fails if actions is absent or
 * null.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StockOutBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockOutBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("actions")

  /**
   * Built once at construction, so Moshi must already be able to supply an adapter for
   * ClStockoutsBody.
   */
  private val actionsAdapter: JsonAdapter<List<ClStockoutsBody>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClStockoutsBody::class.java),
      emptySet(), "actions")

  override fun fromJson(reader: JsonReader): StockOutBody {
    var actions: List<ClStockoutsBody>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An empty array is accepted and yields an empty list; only null or absence is rejected.
        0 -> actions = actionsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("actions", "actions", reader)
      }
    }
    reader.endObject()
    return StockOutBody(
        actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StockOutBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actions")
    // actions is written even when the list is empty, giving {"actions":[]}.
    actionsAdapter.toJson(writer, value.actions)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StockOutBody)"
}
