/*
 * Converts a JSON object holding access_token and refresh_token strings into an
 * AuthRefreshTokenResponse and back, using one shared String adapter for both values. fromJson
 * collects each field into a nullable local while it walks the object. It builds the response only
 * after the object is closed, so a missing key is reported once the whole object has been read.
 */
package com.jalridor.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthRefreshTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthRefreshTokenResponse>() {

    /**
     * selectName returns 0 for access_token, 1 for refresh_token and -1 for any other key, so the
     * when branches below depend on this order.
     */
    private val options = JsonReader.Options.of("access_token", "refresh_token")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "accessToken")

    override fun fromJson(reader: JsonReader): AuthRefreshTokenResponse {
        var accessToken: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once. A repeated key overwrites the earlier value, so
                // {"access_token":"a","access_token":"b"} yields b.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accessToken",
                    "access_token",
                    reader
                )

                1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "refreshToken",
                    "refresh_token",
                    reader
                )

                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return AuthRefreshTokenResponse(
            accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthRefreshTokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthRefreshTokenResponse)"
}
