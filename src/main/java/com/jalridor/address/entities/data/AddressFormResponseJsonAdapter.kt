/*
 * Converts AddressFormResponse to and from JSON with Moshi, handing both list properties to
 * adapters taken from the Moshi instance at construction. Reading stores each known property in a
 * local, skips unknown names, and builds the object only after the closing brace, so the order of
 * fields in the JSON does not matter. Both properties are required and may not be JSON null.
 * Writing emits both names in a fixed order.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "RedundantUnitReturnType", "LocalVariableName", "RemoveExplicitTypeArguments", "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class AddressFormResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressFormResponse>() {
  /**
   * The order here sets what selectName returns below: 0 for geolocationQueryStructure, 1 for
   * rows, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("geolocationQueryStructure", "rows")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "geolocationQueryStructure")

  private val listOfListOfFormItemResponseAdapter: JsonAdapter<List<List<FormItemResponse>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, FormItemResponse::class.java)),
      emptySet(), "rows")

  @Suppress("DEPRECATION", "unused", "RedundantUnitReturnType", "LocalVariableName", "RemoveExplicitTypeArguments", "UNCHECKED_CAST",
      "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  override fun toString(): String = "GeneratedJsonAdapter(AddressFormResponse)"

  override fun fromJson(reader: JsonReader): AddressFormResponse {
    var geolocationQueryStructure: List<String>? = null
    var rows: List<List<FormItemResponse>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once instead of leaving the local null.
        0 -> geolocationQueryStructure = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("geolocationQueryStructure", "geolocationQueryStructure", reader)
        1 -> rows = listOfListOfFormItemResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rows", "rows", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property absent from the object is still null at this point and throws a missing-property
    // error naming it.
    return AddressFormResponse(
      geolocationQueryStructure = geolocationQueryStructure ?: throw
          Util.missingProperty("geolocationQueryStructure", "geolocationQueryStructure", reader),
      rows = rows ?: throw Util.missingProperty("rows", "rows", reader))
  }

  override fun toJson(writer: JsonWriter, value_: AddressFormResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("geolocationQueryStructure")
    listOfStringAdapter.toJson(writer, value_.geolocationQueryStructure)
    writer.name("rows")
    listOfListOfFormItemResponseAdapter.toJson(writer, value_.rows)
    writer.endObject()
  }
}
