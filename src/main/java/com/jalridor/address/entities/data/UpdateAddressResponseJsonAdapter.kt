/*
 * Converts UpdateAddressResponse to and from a JSON object, keeping only the uuid key and skipping
 * any others.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateAddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAddressResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "uuid"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateAddressResponse)"
    }

    /**
     * Example: {"uuid":"a","extra":1} gives uuid a and skips extra. {} fails after the loop as a
     * missing property, and {"uuid":null} fails inside the loop as an unexpected null.
     */
    override fun fromJson(reader: JsonReader): UpdateAddressResponse {
        reader.beginObject()
        var uuid: String? = null
        // If uuid appears more than once, the last value read wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uuid", "uuid", reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateAddressResponse(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )

    }

    /**
     * For a non-null value this writes exactly one key, giving an object of the form {"uuid":...}.
     */
    override fun toJson(writer: JsonWriter, value: UpdateAddressResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }
}
