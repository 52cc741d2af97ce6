/*
 * Converts TotalsResponse to and from a JSON object with five number fields. Reading matches each
 * key against a fixed option table and reads its value through one shared double adapter. Missing
 * fields are checked only after the whole object has been consumed. Writing emits the five keys in
 * a fixed order.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TotalsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TotalsResponse>() {
  /**
   * Position in this list is the index selectName returns, so the order must match the branches 0
   * to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientPayment", "discount",
      "earnings", "leadPayment", "subtotal")

  /**
   * One primitive double adapter serves all five fields; the last argument only names a field for
   * error messages.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "clientPayment")

  public override fun toString(): String = "GeneratedJsonAdapter(TotalsResponse)"

  public override fun fromJson(reader: JsonReader): TotalsResponse {
    // Nullable locals mark fields not yet seen; a key that appears twice just overwrites the
    // earlier value.
    var clientPayment: Double? = null
    var discount: Double? = null
    var earnings: Double? = null
    var leadPayment: Double? = null
    var subtotal: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"discount": 1.5, "extra": 2} takes branch 1 for discount and -1 for extra,
      // which is skipped.
      when (reader.selectName(options)) {
        0 -> clientPayment = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientPayment",
            "clientPayment", reader)

        1 -> discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
            "discount", reader)

        2 -> earnings = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earnings",
            "earnings", reader)

        3 -> leadPayment = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leadPayment",
            "leadPayment", reader)

        4 -> subtotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtotal",
            "subtotal", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the five keys absent from the object makes this throw, so all five are required.
    return TotalsResponse(
        clientPayment = clientPayment ?: throw Util.missingProperty("clientPayment", "clientPayment", reader),
        discount = discount ?: throw Util.missingProperty("discount", "discount", reader),
        earnings = earnings ?: throw Util.missingProperty("earnings", "earnings", reader),
        leadPayment = leadPayment ?: throw Util.missingProperty("leadPayment", "leadPayment",
            reader),
        subtotal = subtotal ?: throw Util.missingProperty("subtotal", "subtotal", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TotalsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
}
