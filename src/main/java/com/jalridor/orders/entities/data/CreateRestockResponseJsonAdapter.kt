/*
 * Reads and writes CreateRestockResponse as a JSON object with two required string keys,
 * identifier and clientName, which share one String adapter. fromJson consumes the whole object
 * and skips unknown keys, and a repeated key overwrites the earlier value. It builds the response
 * only if both keys were seen with non-null values. toJson writes both keys in a fixed order.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateRestockResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateRestockResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "clientName")
    /**
     * Serves clientName as well, and a JSON null comes back as null, which the read branches turn
     * into an unexpected-null error.
     */
    private val identifierAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "identifier")

    override fun fromJson(reader: JsonReader): CreateRestockResponse {
        reader.beginObject()
        var identifier: String? = null
        var clientName: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> identifier = identifierAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "identifier", "identifier", reader)
                1 -> clientName = identifierAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "clientName", "clientName", reader)
            }
        }
        reader.endObject()
        // For {"identifier":"a"} the loop ends with clientName still null, so this throws a
        // missing-property error for clientName and no response is built.
        return CreateRestockResponse(
            identifier = identifier ?: throw
            Util.missingProperty("identifier", "identifier", reader),
            clientName = clientName ?: throw
            Util.missingProperty("clientName", "clientName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value:
    CreateRestockResponse?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identifier")
        identifierAdapter.toJson(writer, value_.identifier)
        writer.name("clientName")
        identifierAdapter.toJson(writer, value_.clientName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateRestockResponse)"
}
