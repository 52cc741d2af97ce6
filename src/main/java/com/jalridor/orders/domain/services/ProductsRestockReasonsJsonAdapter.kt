/*
 * Converts ProductsRestockReasons to and from JSON, with four required keys and isAllowedForMobile
 * as an optional key that has a default. fromJson records in mask0 whether that key appeared. If
 * it did, the primary constructor receives the value read. If not, the cached reflective defaults
 * constructor lets the data class apply its default of true. toJson writes all five keys in a
 * fixed order.
 */
package com.jalridor.orders.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductsRestockReasonsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductsRestockReasons>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "type",
      "isPhotoRequired", "isAllowedForMobile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPhotoRequired")

  /**
   * Uses the boxed Boolean type, so a JSON null is accepted and stored instead of being rejected
   * as it is for isPhotoRequired.
   */
  private val booleanNullableAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAllowedForMobile")

  @Volatile
  private var constructorRef: Constructor<ProductsRestockReasons>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductsRestockReasons)"

  override fun fromJson(reader: JsonReader): ProductsRestockReasons {
    var key: String? = null
    var label: String? = null
    var type: String? = null
    var isPhotoRequired: Boolean? = null
    // Matches the declared default, though on the reflective path the constructor ignores this
    // value and applies its own.
    var isAllowedForMobile: Boolean? = true
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> isPhotoRequired = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isPhotoRequired", "isPhotoRequired", reader)
        4 -> {
          // An explicit "isAllowedForMobile": null yields null here and still counts as present,
          // so the object ends up with null instead of the default true.
          isAllowedForMobile = booleanNullableAdapter.fromJson(reader)
          // Clears bit 4, the fifth constructor parameter, turning -1 into 0xffffffef.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object without isAllowedForMobile keeps mask0 at -1, takes the reflective branch
    // and gets true; with "isAllowedForMobile": false the mask matches and false is passed
    // directly.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductsRestockReasons(
          key = key ?: throw Util.missingProperty("key", "key", reader),
          label = label ?: throw Util.missingProperty("label", "label", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          isPhotoRequired = isPhotoRequired ?: throw Util.missingProperty("isPhotoRequired",
              "isPhotoRequired", reader),
          isAllowedForMobile = isAllowedForMobile
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductsRestockReasons> = this.constructorRef ?:
          ProductsRestockReasons::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Cached after the first reflective use; the volatile field makes it visible to
              // other threads, and a duplicate lookup under contention only repeats the same work.
              this.constructorRef = it }
      // The set bit 4 in mask0 tells the constructor to ignore the isAllowedForMobile argument,
      // and the final null fills the marker parameter.
      return localConstructor.newInstance(
          key ?: throw Util.missingProperty("key", "key", reader),
          label ?: throw Util.missingProperty("label", "label", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          isPhotoRequired ?: throw Util.missingProperty("isPhotoRequired", "isPhotoRequired",
              reader),
          isAllowedForMobile,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductsRestockReasons?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("isPhotoRequired")
    booleanAdapter.toJson(writer, value_.isPhotoRequired)
    writer.name("isAllowedForMobile")
    booleanNullableAdapter.toJson(writer, value_.isAllowedForMobile)
    writer.endObject()
  }
}
