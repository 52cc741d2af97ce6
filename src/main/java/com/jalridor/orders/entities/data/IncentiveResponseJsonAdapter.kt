/*
 * Converts IncentiveResponse to and from JSON for Moshi. fromJson maps the keys type and
 * accumulatedValue onto trait and traitValue. It reads the nested incentiveDefinition object
 * through the adapter Moshi supplies for IncentiveCataResponse, and it requires all four fields.
 * toJson writes the same four keys in a fixed order.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IncentiveResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IncentiveResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "accumulatedValue",
      "bonusAchieved", "incentiveDefinition")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "trait")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "traitValue")

  /**
   * Moshi resolves this once at construction; the nested object is parsed entirely inside the
   * fromJson call for key index 3.
   */
  private val incentiveCataAdapter: JsonAdapter<IncentiveCataResponse> =
      moshi.adapter(IncentiveCataResponse::class.java, emptySet(), "incentiveDefinition")

  override fun fromJson(reader: JsonReader): IncentiveResponse {
    var type: String? = null
    var accumulatedValue: Double? = null
    var bonusAchieved: Double? = null
    var incentiveDefinition: IncentiveCataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trait", "type",
            reader)
        // The JSON key accumulatedValue feeds traitValue, so errors name both.
        1 -> accumulatedValue = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("traitValue", "accumulatedValue", reader)
        2 -> bonusAchieved = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("bonusAchieved", "bonusAchieved", reader)
        // A failure inside the nested object propagates out of this call before the outer object
        // is finished.
        3 -> incentiveDefinition = incentiveCataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("incentiveDefinition", "incentiveDefinition", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so an absent type is reported before an absent
    // accumulatedValue.
    return IncentiveResponse(
        trait = type ?: throw Util.missingProperty("trait", "type", reader),
        traitValue = accumulatedValue ?: throw Util.missingProperty("traitValue",
            "accumulatedValue", reader),
        bonusAchieved = bonusAchieved ?: throw Util.missingProperty("bonusAchieved",
            "bonusAchieved", reader),
        incentiveDefinition = incentiveDefinition ?:
            throw Util.missingProperty("incentiveDefinition", "incentiveDefinition", reader)
    )
  }

  /**
   * Writes trait under the key "type" and traitValue under "accumulatedValue", mirroring fromJson;
   * null values throw.
   */
  override fun toJson(writer: JsonWriter, value: IncentiveResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.trait)
    writer.name("accumulatedValue")
    doubleAdapter.toJson(writer, value.traitValue)
    writer.name("bonusAchieved")
    doubleAdapter.toJson(writer, value.bonusAchieved)
    writer.name("incentiveDefinition")
    incentiveCataAdapter.toJson(writer, value.incentiveDefinition)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("IncentiveResponse").append(')')
  }
}
