/*
 * Parses and writes ProductData objects with four known keys, using a bitmask to track whether the
 * one defaulted property, quantityForRestock, was present. When it was, fromJson calls the primary
 * constructor. When it was not, fromJson calls Kotlin's defaults constructor through reflection so
 * that the data class supplies its own default. That constructor is looked up once and cached in
 * constructorRef, and toJson always writes all four keys.
 */
package com.jalridor.orders.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "step",
      "quantityForRestock", "restockCreationAvailableness")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  /**
   * Shared by step and quantityForRestock, so both properties reject an explicit JSON null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "step")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; if two threads miss the
   * cache at once, each does the lookup and one write wins, with no effect on results.
   */
  @Volatile
  private var constructorRef: Constructor<ProductData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProductData)"

  override fun fromJson(reader: JsonReader): ProductData {
    var uuid: String? = null
    var step: Double? = null
    var quantityForRestock: Double = 0.0
    var restockCreationAvailableness: String? = null
    // Bit i set means constructor parameter i should take its default; -1 marks every parameter as
    // defaulted until it is seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        1 -> step = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
        2 -> {
          quantityForRestock = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "quantityForRestock", "quantityForRestock", reader)
          // Clears bit 2, the third constructor parameter, so -1 becomes 0xfffffffb.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> restockCreationAvailableness = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("restockCreationAvailableness", "restockCreationAvailableness",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"uuid":"a","step":1.0,"restockCreationAvailableness":"x"} leaves mask0 at -1, so
    // the reflective branch runs and quantityForRestock becomes 0.0.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductData(
          uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
          step = step ?: throw Util.missingProperty("step", "step", reader),
          quantityForRestock = quantityForRestock,
          restockCreationAvailableness = restockCreationAvailableness ?:
              throw Util.missingProperty("restockCreationAvailableness",
              "restockCreationAvailableness", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductData> = this.constructorRef ?:
          ProductData::class.java.getDeclaredConstructor(String::class.java, Double::class.java,
          Double::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required properties still throw when missing, before construction happens; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
          step ?: throw Util.missingProperty("step", "step", reader),
          quantityForRestock,
          restockCreationAvailableness ?: throw Util.missingProperty("restockCreationAvailableness",
              "restockCreationAvailableness", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("step")
    doubleAdapter.toJson(writer, value_.step)
    writer.name("quantityForRestock")
    doubleAdapter.toJson(writer, value_.quantityForRestock)
    writer.name("restockCreationAvailableness")
    stringAdapter.toJson(writer, value_.restockCreationAvailableness)
    writer.endObject()
  }
}
