/*
 * Converts IncentiveCataResponse to and from JSON for Moshi. fromJson reads four strings through
 * one shared String adapter and three numbers through one Double adapter. It builds the value only
 * once every field has been seen, since none has a default. toJson writes the seven keys back in
 * the order listed in options.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IncentiveCataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IncentiveCataResponse>() {
  /**
   * Indices here must line up with the branches in fromJson; "type" at index 3 feeds the trait
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "summary", "description", "type", "targetValue", "bonus", "maxBonus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Shared by targetValue, bonus and maxBonus; the "targetValue" argument only labels errors.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "targetValue")

  /**
   * Locals start null so that a key left unread can be told apart from one that was read.
   */
  override fun fromJson(reader: JsonReader): IncentiveCataResponse {
    var name: String? = null
    var summary: String? = null
    var description: String? = null
    var type: String? = null
    var targetValue: Double? = null
    var bonus: Double? = null
    var maxBonus: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
            "summary", reader)
        2 -> description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        // Error messages give the property name trait first and the JSON key type second.
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trait", "type",
            reader)
        4 -> targetValue = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("targetValue", "targetValue", reader)
        5 -> bonus = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonus", "bonus",
            reader)
        6 -> maxBonus = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxBonus",
            "maxBonus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws missingProperty in argument order, so with both name and bonus
    // absent the error reports name.
    return IncentiveCataResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        trait = type ?: throw Util.missingProperty("trait", "type", reader),
        targetValue = targetValue ?: throw Util.missingProperty("targetValue", "targetValue",
            reader),
        bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader),
        maxBonus = maxBonus ?: throw Util.missingProperty("maxBonus", "maxBonus", reader)
    )
  }

  /**
   * Unlike fromJson, this writes every key unconditionally; a null value throws instead of writing
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value: IncentiveCataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("summary")
    stringAdapter.toJson(writer, value.summary)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("type")
    stringAdapter.toJson(writer, value.trait)
    writer.name("targetValue")
    doubleAdapter.toJson(writer, value.targetValue)
    writer.name("bonus")
    doubleAdapter.toJson(writer, value.bonus)
    writer.name("maxBonus")
    doubleAdapter.toJson(writer, value.maxBonus)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("IncentiveCataResponse").append(')')
  }
}
