/*
 * Converts CartsResponse to and from JSON with Moshi by handing each field to a sub-adapter
 * obtained once at construction. fromJson walks the object keys, routes known ones by their index
 * in options and skips unknown ones. It builds the result only after endObject, so a required
 * field that never appeared can be reported. toJson writes the two fields in a fixed order.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carts", "collection")

  /**
   * Resolves an adapter for List<IndividualCartResponse>, so each array element is decoded by
   * whatever adapter Moshi supplies for IndividualCartResponse.
   */
  private val cartsAdapter: JsonAdapter<List<IndividualCartResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IndividualCartResponse::class.java), emptySet(), "carts")

  private val collectionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "collection")

  public override fun fromJson(reader: JsonReader): CartsResponse {
    var carts: List<IndividualCartResponse>? = null
    var collection: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value. An explicit JSON null throws here instead
        // of waiting for the missing-field check after the loop.
        0 -> carts = cartsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carts", "carts", reader)
        1 -> collection = collectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collection", "collection", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartsResponse(
        carts = carts ?: throw Util.missingProperty("carts", "carts", reader),
        collection = collection ?: throw Util.missingProperty("collection", "collection", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: CartsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carts")
    cartsAdapter.toJson(writer, value_.carts)
    writer.name("collection")
    collectionAdapter.toJson(writer, value_.collection)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CartsResponse").append(')') }
}
