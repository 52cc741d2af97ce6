/*
 * Moshi adapter for CreateAddressResponse, whose only field, uuid, is a required non-null string.
 * fromJson walks the object, keeps the last uuid seen, and skips unrecognized names and their
 * values, so extra fields are tolerated. toJson writes exactly one name.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "RedundantUnitReturnType", "LocalVariableName", "RemoveExplicitTypeArguments", "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class CreateAddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateAddressResponse>() {
    /**
     * selectName returns 0 for uuid and -1 for any other name, which drives the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uuid")

    @Suppress("DEPRECATION", "unused", "RedundantUnitReturnType", "LocalVariableName", "RemoveExplicitTypeArguments", "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun toString(): String = "GeneratedJsonAdapter(CreateAddressResponse)"

    override fun fromJson(reader: JsonReader): CreateAddressResponse {
        var uuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A uuid that is present but null throws unexpectedNull, while an absent uuid is
                // caught later as missingProperty.
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                        "uuid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until endObject, so a uuid appearing anywhere in the object is found.
        return CreateAddressResponse(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateAddressResponse?) {
        // Non-null input is required; wrap the adapter with nullSafe to allow null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
