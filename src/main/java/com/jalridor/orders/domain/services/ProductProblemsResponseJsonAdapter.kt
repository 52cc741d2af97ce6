/*
 * Converts ProductProblemsResponse to and from a JSON object with one required key,
 * productsRestockReasons. fromJson walks the object's names against the options table, passes the
 * list value to a list adapter built once from the Moshi instance, and skips every other key. A
 * null list or a missing key makes parsing throw, so a returned response always holds a list.
 * toJson writes that one key.
 */
package com.jalridor.orders.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import vj.e_2
import wj.b_2

class ProductProblemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductProblemsResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("productsRestockReasons")

  /**
   * Obtained once at construction and reused by both directions; its nullable type lets fromJson
   * see a JSON null and reject it itself.
   */
  private val productsRestockReasonsAdapter:
      JsonAdapter<List<ProductsRestockReasons>?> =
      moshi.adapter(e_2.e(List::class.java,
      ProductsRestockReasons::class.java), emptySet(), "productsRestockReasons")

  override fun fromJson(reader: JsonReader): ProductProblemsResponse {
    var productsRestockReasons: List<ProductsRestockReasons>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 for productsRestockReasons, or -1 for
      // any other name.
      when (reader.selectName(options)) {
        0 -> productsRestockReasons =
            productsRestockReasonsAdapter.fromJson(reader) ?: throw
            b_2.n("productsRestockReasons", "productsRestockReasons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductProblemsResponse(
        productsRestockReasons = productsRestockReasons ?: throw
            b_2.g("productsRestockReasons", "productsRestockReasons", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductProblemsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productsRestockReasons")
    productsRestockReasonsAdapter.toJson(writer, value.productsRestockReasons)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ProductProblemsResponse").append(')') }
}
