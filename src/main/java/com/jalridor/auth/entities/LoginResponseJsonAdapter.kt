/*
 * Reads and writes LoginResponse as a JSON object of five string fields through one shared String
 * adapter. fromJson fills a nullable local for each field while it scans the keys, closes the
 * object and then builds the response, throwing for any field that never appeared. toJson writes
 * the keys in the same fixed order as the options.
 */
package com.jalridor.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {

    /**
     * Option indexes 0 to 4 match the when branches below, so the keys and the branches must be
     * reordered together.
     */
    private val options = JsonReader.Options.of(
        "access_token", "token_type", "expires_in", "refresh_token", "user_uuid"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): LoginResponse {
        var token: String? = null
        var tokenType: String? = null
        var expiresIn: String? = null
        var refreshToken: String? = null
        var userUuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys such as "scope" are skipped along with their values, so extra fields in
            // the reply never make parsing fail.
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "access_token", reader)
                1 -> tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                // expires_in is kept as text: the String adapter reads a JSON number such as 3600
                // as "3600".
                2 -> expiresIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                3 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                4 -> userUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userUuid", "user_uuid", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The checks run only after endObject, so for {"access_token":"t"} the error names
        // token_type, the first absent key in constructor order.
        return LoginResponse(
            token = token ?: throw Util.missingProperty("token", "access_token", reader),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            userUuid = userUuid ?: throw Util.missingProperty("userUuid", "user_uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.token)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("expires_in")
        stringAdapter.toJson(writer, value.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("user_uuid")
        stringAdapter.toJson(writer, value.userUuid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginResponse)"
}
