/*
 * Converts EndUserCartResponse to and from JSON, treating "headers" and "products" as required and
 * "unique_hash" and "coupon_code" as optional. fromJson records in a bit mask which optional keys
 * appeared. It then calls either the primary constructor or, when a key is absent, the Kotlin
 * default-argument constructor found by reflection, so that the class's defaults apply. toJson
 * writes the four keys in a fixed order.
 */
package com.jalridor.basket.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EndUserCartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EndUserCartResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("headers", "products",
      "unique_hash", "coupon_code")

  private val headersAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "headers")

  private val productsAdapter: JsonAdapter<List<List<Any?>>> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Any::class.java)),
      emptySet(), "products")

  /**
   * One nullable String adapter serves both optional fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  /**
   * Holds the reflected default-argument constructor after its first lookup; volatile so a value
   * stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<EndUserCartResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EndUserCartResponse")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): EndUserCartResponse {
    var headers: List<String>? = null
    var products: List<List<Any?>>? = null
    var hash: String? = null
    var couponCode: String? = null
    // Starts with every bit set; clearing bit 2 or 3 marks hash or couponCode as supplied, even
    // when the supplied JSON value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          headers = headersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headers",
              "headers", reader)
        }
        1 -> {
          products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
              "products", reader)
        }
        2 -> {
          hash = stringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          couponCode = stringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both optional fields were read, so the primary constructor can be used directly.
    if (mask == 0xfffffff3.toInt()) {
      return EndUserCartResponse(
          headers = headers ?: throw Util.missingProperty("headers", "headers", reader),
          products = products ?: throw Util.missingProperty("products", "products", reader),
          hash = hash,
          couponCode = couponCode
      )
    }
    // At least one optional key was absent. For example, when only "unique_hash" is present the
    // mask is 0xfffffffb, so bit 3 stays set and couponCode takes its default null; bits 0 and 1
    // also stay set, but headers and products are passed explicitly and have no defaults.
    @Suppress("UNCHECKED_CAST")
    var localConstructor: Constructor<EndUserCartResponse>? = constructorRef
    if (localConstructor == null) {
      // The parameter list matches Kotlin's synthetic default-argument constructor: the four
      // properties, an int mask, then a DefaultConstructorMarker.
      localConstructor = EndUserCartResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor.newInstance(
        headers ?: throw Util.missingProperty("headers", "headers", reader),
        products ?: throw Util.missingProperty("products", "products", reader),
        hash,
        couponCode,
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: EndUserCartResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headers")
    headersAdapter.toJson(writer, value_.headers)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.name("unique_hash")
    // A null hash or couponCode goes through the adapter's null handling, so whether the key
    // appears with null depends on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value_.hash)
    writer.name("coupon_code")
    stringAdapter.toJson(writer, value_.couponCode)
    writer.endObject()
  }
}
