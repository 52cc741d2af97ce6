/*
 * Reads and writes the outer search JSON object, whose only known key, "data", holds the product
 * list. fromJson skips every other key and fails unless "data" is present and non-null. toJson
 * writes just that key, and each list element goes through the adapter moshi supplies for
 * SearchProductResponse.
 */
package com.jalridor.search.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The parameterized List type makes moshi build a list adapter that hands each element to the
   * SearchProductResponse adapter.
   */
  private val listAdapter: JsonAdapter<List<SearchProductResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchProductResponse::class.java),
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): SearchResponse {
    var data: List<SearchProductResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = listAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"other":1} reaches this point with data still null and fails via
    // missingProperty.
    return SearchResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchResponse").append(')') }
}
