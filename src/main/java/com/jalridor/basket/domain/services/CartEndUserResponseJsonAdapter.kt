/*
 * Reads and writes CartEndUserResponse as a JSON object with "cart" and "user" keys. Each value
 * goes to the adapter Moshi supplies for EndUserCartResponse or EndUserDataResponse. fromJson
 * accepts the keys in any order, skips unknown ones and builds the result only once the object has
 * been closed.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartEndUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartEndUserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cart", "user")

  private val cartAdapter: JsonAdapter<EndUserCartResponse> = moshi.adapter(EndUserCartResponse::class.java,
      emptySet(), "cart")

  private val userAdapter: JsonAdapter<EndUserDataResponse> = moshi.adapter(EndUserDataResponse::class.java,
      emptySet(), "user")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CartEndUserResponse")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): CartEndUserResponse {
    var cart: EndUserCartResponse? = null
    var user: EndUserDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, 0 for "cart" and 1 for "user", or -1 for
      // any other name.
      when (reader.selectName(options)) {
        0 -> cart = cartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cart", "cart",
            reader)
        1 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required field is checked here, so a payload missing "user" fails with a
    // missing-property error even if "cart" parsed; an explicit null fails earlier, inside the
    // loop.
    return CartEndUserResponse(
        cart = cart ?: throw Util.missingProperty("cart", "cart", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CartEndUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart")
    cartAdapter.toJson(writer, value_.cart)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
