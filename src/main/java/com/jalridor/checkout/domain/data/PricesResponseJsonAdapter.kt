/*
 * Converts between PricesResponse and a JSON object of five numeric fields. A single Double
 * adapter serves every field. fromJson collects the values in nullable locals while looping over
 * the keys in any order, skipping unknown ones, and builds the response only if all five were
 * found. toJson writes the keys in the same order as the options table.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PricesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PricesResponse>() {
  /**
   * This order defines the indices 0 to 4 used in fromJson, so "earnings" is 2 and "subtotal" is
   * 4, and a change here must be matched in the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("clientPayment", "discount", "earnings", "leadPayment", "subtotal")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "clientPayment")

  override fun fromJson(reader: JsonReader): PricesResponse {
    // Nullable locals separate a missing key from a value parsed as 0.0, which is a valid amount
    // here.
    var clientPayment: Double? = null
    var discount: Double? = null
    var earnings: Double? = null
    var leadPayment: Double? = null
    var subtotal: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected for every field, and an integer such as 12 is read as
        // 12.0.
        0 -> clientPayment = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clientPayment", "clientPayment", reader)
        1 -> discount = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("discount", "discount", reader)
        2 -> earnings = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("earnings", "earnings", reader)
        3 -> leadPayment = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("leadPayment", "leadPayment", reader)
        4 -> subtotal = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subtotal", "subtotal", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their values, so the loop stays aligned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The presence checks run in argument order, so an input lacking both "discount" and
    // "subtotal" reports only "discount".
    return PricesResponse(
        clientPayment = clientPayment ?: throw Util.missingProperty("clientPayment", "clientPayment",
            reader),
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        earnings = earnings ?: throw Util.missingProperty("earnings", "earnings", reader),
        leadPayment = leadPayment ?: throw Util.missingProperty("leadPayment", "leadPayment",
            reader),
        subtotal = subtotal ?: throw Util.missingProperty("subtotal", "subtotal", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PricesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order is fixed and does not depend on the order of the input that was read.
    writer.beginObject()
    writer.name("clientPayment")
    doubleAdapter.toJson(writer, value.clientPayment)
    writer.name("discount")
    doubleAdapter.toJson(writer, value.discount)
    writer.name("earnings")
    doubleAdapter.toJson(writer, value.earnings)
    writer.name("leadPayment")
    doubleAdapter.toJson(writer, value.leadPayment)
    writer.name("subtotal")
    doubleAdapter.toJson(writer, value.subtotal)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PricesResponse").append(')') }
}
