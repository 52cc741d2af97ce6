/*
 * Converts AuthPhoneNumberResponse to and from a JSON object holding a required "access_token"
 * string. fromJson skips unknown keys, throws if the token is null or absent, and builds the
 * object after endObject. toJson writes only that key.
 */
package com.jalridor.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPhoneNumberResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthPhoneNumberResponse>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("access_token")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "token",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(AuthPhoneNumberResponse)"

    override fun fromJson(reader: JsonReader): AuthPhoneNumberResponse {
        reader.beginObject()

        var token: String? = null
        while (reader.hasNext()) {
            // selectName yields 0 for "access_token" and -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If the key repeats, the last non-null value wins; a null value throws at
                    // once.
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "token",
                                "access_token",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // A missing key throws here. The check comes after endObject, so the reader has already
        // finished the object.
        return AuthPhoneNumberResponse(
            token = token ?: throw Util.missingProperty(
                "token",
                "access_token",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuthPhoneNumberResponse?,
    ) {
        // Passing null throws instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(
            writer,
            value_.token,
        )
        writer.endObject()
    }
}
