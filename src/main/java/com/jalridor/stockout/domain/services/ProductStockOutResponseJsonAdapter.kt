/*
 * Reads and writes ProductStockOutResponse as a JSON object with Moshi. fromJson collects each
 * known key into a nullable local and skips unknown ones. After the object closes, it checks that
 * uuid, name, quantity and image were all given; actions and action stay null when absent or null.
 * toJson always emits all six keys, using image for url.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductStockOutResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductStockOutResponse>() {
  /**
   * Positions match the when branches in fromJson, so inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name", "quantity",
      "image", "actions", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  /**
   * Numbers are read as Double, so a JSON quantity of 2 becomes 2.0.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "quantity")

  private val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "actions")

  /**
   * This is separate from stringAdapter and is used without a null check, so action accepts JSON
   * null.
   */
  private val actionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  override fun fromJson(reader: JsonReader): ProductStockOutResponse {
    var uuid: String? = null
    var name: String? = null
    var quantity: Double? = null
    var url: String? = null
    var actions: List<String>? = null
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> uuid = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("uuid", "uuid", reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> quantity = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quantity", "quantity", reader)
        // The error names both the property url and the JSON key image, so a failure can be traced
        // from either side.
        3 -> url = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("url", "image", reader)
        // There is no null check: {"uuid":"u","name":"n","quantity":1,"image":"i"} alone yields
        // actions and action both null.
        4 -> actions = listAdapter.fromJson(reader)
        5 -> action = actionAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A required field fails here with a missing-property error only if its key never appeared.
    return ProductStockOutResponse(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        url = url ?: throw Util.missingProperty("url", "image", reader),
        actions = actions,
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductStockOutResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("quantity")
    doubleAdapter.toJson(writer, value.quantity)
    writer.name("image")
    stringAdapter.toJson(writer, value.url)
    writer.name("actions")
    listAdapter.toJson(writer, value.actions)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProductStockOutResponse)"
}
