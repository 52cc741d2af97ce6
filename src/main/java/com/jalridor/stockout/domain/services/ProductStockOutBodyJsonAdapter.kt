/*
 * Converts ProductStockOutBody to and from a JSON object with Moshi. fromJson reads keys in any
 * order into nullable locals, skips unknown keys, and builds the object only after the closing
 * brace, so both fields must be present and non-null. toJson writes both keys in a fixed order.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductStockOutBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductStockOutBody>() {
  /**
   * The index order here fixes the branch numbers in fromJson: 0 is productUuid and 1 is action.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productUuid", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productUuid")

  override fun fromJson(reader: JsonReader): ProductStockOutBody {
    var productUuid: String? = null
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null throws at once, while
      // an absent key fails only when the object is constructed.
      when (reader.selectName(options)) {
        0 -> productUuid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productUuid", "productUuid", reader)
        1 -> action = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("action", "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductStockOutBody(
        productUuid = productUuid ?: throw Util.missingProperty("productUuid", "productUuid",
            reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductStockOutBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productUuid")
    stringAdapter.toJson(writer, value.productUuid)
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProductStockOutBody)"
}
