/*
 * Converts between OrderData and a JSON object holding one "products" array, passing each list
 * element to the ProductData adapter that the Moshi instance supplies. fromJson matches names
 * against a one-entry options table and skips every other key. It builds OrderData only after the
 * object closes, and toJson writes the single field back.
 */
package com.jalridor.orders.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  private val productsAdapter: JsonAdapter<List<ProductData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductData::class.java),
      emptySet(), "products")

  override fun toString(): String = "GeneratedJsonAdapter(OrderData)"

  override fun fromJson(reader: JsonReader): OrderData {
    var products: List<ProductData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "products" throws here, while a missing key is caught after the
        // loop; a repeated key keeps the last list read.
        0 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
            "products", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderData(
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
