/*
 * Converts AuthPhoneCodeRequest to and from a JSON object whose single key "code" holds the phone
 * code. fromJson reads keys in any order and ignores unknown ones. It requires "code" to be a
 * non-null string. toJson always writes exactly that one key.
 */
package com.jalridor.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPhoneCodeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthPhoneCodeRequest>() {
    /**
     * Index 0 of these options is what selectName returns for "code"; any other key makes it
     * return -1.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("code")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "phoneCode",
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(AuthPhoneCodeRequest)"

    override fun fromJson(reader: JsonReader): AuthPhoneCodeRequest {
        reader.beginObject()

        var phoneCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields in
                    // the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    phoneCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "phoneCode",
                                "code",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // A missing "code" key throws here, after endObject. A key that is present but null has
        // already thrown inside the loop.
        return AuthPhoneCodeRequest(
            phoneCode = phoneCode ?: throw Util.missingProperty(
                "phoneCode",
                "code",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuthPhoneCodeRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(
            writer,
            value_.phoneCode,
        )
        writer.endObject()
    }
}
