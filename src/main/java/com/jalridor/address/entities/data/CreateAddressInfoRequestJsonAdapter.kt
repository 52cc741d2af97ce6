/*
 * Reads and writes CreateAddressInfoRequest as a JSON object with one required string,
 * serviceZoneSlug, using a String adapter taken from Moshi when this adapter is built. fromJson
 * loops over the names, keeps the last serviceZoneSlug value if the name repeats, and skips all
 * other names. The object is built only after endObject, so a missing slug is detected only once
 * the whole object has been consumed.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "RedundantUnitReturnType", "LocalVariableName", "RemoveExplicitTypeArguments", "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class CreateAddressInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateAddressInfoRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serviceZoneSlug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "serviceZoneSlug")

    @Suppress("DEPRECATION", "unused", "RedundantUnitReturnType", "LocalVariableName", "RemoveExplicitTypeArguments", "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun toString(): String = "GeneratedJsonAdapter(CreateAddressInfoRequest)"

    override fun fromJson(reader: JsonReader): CreateAddressInfoRequest {
        var serviceZoneSlug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the slug throws immediately, so only a present string is
                // accepted.
                0 -> serviceZoneSlug = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("serviceZoneSlug", "serviceZoneSlug", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the name never appeared, the local is still null and a missing-property error is
        // thrown.
        return CreateAddressInfoRequest(
            serviceZoneSlug = serviceZoneSlug ?: throw
                    Util.missingProperty("serviceZoneSlug", "serviceZoneSlug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateAddressInfoRequest?) {
        // Null values are rejected here, so callers that need nulls must wrap the adapter with
        // nullSafe.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("serviceZoneSlug")
        stringAdapter.toJson(writer, value_.serviceZoneSlug)
        writer.endObject()
    }
}
