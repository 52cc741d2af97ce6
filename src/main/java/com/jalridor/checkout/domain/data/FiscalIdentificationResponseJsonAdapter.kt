/*
 * Reads and writes FiscalIdentificationResponse as a JSON object with a "fiscalIdTypes" array and
 * an "isFiscalIdMandatory" boolean. The list adapter is requested from Moshi for
 * List<FiscalIdTypesResponse>, so each array element is parsed by whatever adapter Moshi resolves
 * for that element type. fromJson collects both values in one pass, skips unknown keys and
 * requires both values after the object closes, while toJson writes them in a fixed order.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FiscalIdentificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FiscalIdentificationResponse>() {
  /**
   * Index 0 is "fiscalIdTypes" and index 1 is "isFiscalIdMandatory", which matches the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fiscalIdTypes",
      "isFiscalIdMandatory")

  private val fiscalIdTypesAdapter: JsonAdapter<List<FiscalIdTypesResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FiscalIdTypesResponse::class.java),
      emptySet(), "fiscalIdTypes")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFiscalIdMandatory")

  override fun fromJson(reader: JsonReader): FiscalIdentificationResponse {
    // Nullable locals let the code tell a key that never appeared apart from one that was read.
    var fiscalIdTypes: List<FiscalIdTypesResponse>? = null
    var isFiscalIdMandatory: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array is an error, but an empty array [] is accepted and gives an empty list.
        0 -> fiscalIdTypes = fiscalIdTypesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fiscalIdTypes", "fiscalIdTypes", reader)
        // The flag has no default of false, so it must be present in the input.
        1 -> isFiscalIdMandatory = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isFiscalIdMandatory", "isFiscalIdMandatory", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"fiscalIdTypes":[]} gets this far and then throws for the missing
    // isFiscalIdMandatory.
    return FiscalIdentificationResponse(
        fiscalIdTypes = fiscalIdTypes ?: throw Util.missingProperty("fiscalIdTypes",
            "fiscalIdTypes", reader),
        isFiscalIdMandatory = isFiscalIdMandatory ?: throw Util.missingProperty(
            "isFiscalIdMandatory", "isFiscalIdMandatory", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FiscalIdentificationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fiscalIdTypes")
    // The element type's adapter writes each list entry in list order.
    fiscalIdTypesAdapter.toJson(writer, value.fiscalIdTypes)
    writer.name("isFiscalIdMandatory")
    booleanAdapter.toJson(writer, value.isFiscalIdMandatory)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("FiscalIdentificationResponse").append(')') }
}
