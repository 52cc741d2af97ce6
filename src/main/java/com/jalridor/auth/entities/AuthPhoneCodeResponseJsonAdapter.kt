/*
 * Reads and writes AuthPhoneCodeResponse as a JSON object with the string keys "access_token" and
 * "refresh_token". "access_token" is required, while "refresh_token" may be absent, in which case
 * the class default is applied through a reflective constructor that takes a bit mask. While
 * reading, mask0 records which defaulted keys were seen. After endObject it decides between the
 * plain constructor and the masked one.
 */
package com.jalridor.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthPhoneCodeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthPhoneCodeResponse>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "refresh_token")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "token",
        )

    /**
     * Caches the default-arguments constructor after its first reflective lookup. It is volatile
     * so a value stored by one thread is seen by others; a race only repeats the lookup.
     */
    @Volatile
    var constructorRef: Constructor<AuthPhoneCodeResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(AuthPhoneCodeResponse)"

    override fun fromJson(reader: JsonReader): AuthPhoneCodeResponse {
        reader.beginObject()

        var token: String? = null
        var refreshToken: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "token",
                                "access_token",
                                reader,
                            )
                }

                1 -> {
                    refreshToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "refreshToken",
                                "refresh_token",
                                reader,
                            )
                    // Bit 1 (value 2) belongs to refreshToken, the second constructor parameter,
                    // so clearing it turns -1 into -3.
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -3 means refresh_token was read, so every argument is known and the primary constructor
        // is called. The cast holds because the bit is cleared only after refreshToken received a
        // non-null value.
        if (mask0 == -3) {
            return AuthPhoneCodeResponse(
                token = token ?: throw Util.missingProperty(
                    "token",
                    "access_token",
                    reader,
                ),
                refreshToken = refreshToken as String,
            )
        } else {
            val localConstructor: Constructor<AuthPhoneCodeResponse> =
                constructorRef ?: AuthPhoneCodeResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // When refresh_token is absent, mask0 stays -1 and its bit stays set, so the
            // constructor fills in the default empty string. The final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                token ?: throw Util.missingProperty(
                    "token",
                    "access_token",
                    reader,
                ),
                refreshToken,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuthPhoneCodeResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(
            writer,
            value_.token,
        )
        writer.name("refresh_token")
        stringAdapter.toJson(
            writer,
            value_.refreshToken,
        )
        writer.endObject()
    }
}
