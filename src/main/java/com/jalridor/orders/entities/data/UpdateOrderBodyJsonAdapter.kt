/*
 * Converts UpdateOrderBody to and from a JSON object with one string field, attributionCode,
 * handing the string itself to an adapter obtained from Moshi. Reading keeps the matching value,
 * skips other keys, and builds the object only after the whole JSON object is consumed.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateOrderBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateOrderBody>() {
    /**
     * Prebuilt options let selectName return 0 for attributionCode and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributionCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "attributionCode")

    override fun fromJson(reader: JsonReader): UpdateOrderBody {
        var attributionCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here; a repeated key overwrites the earlier value.
                0 -> attributionCode = 
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributionCode",
                        "attributionCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves the variable null and fails here.
        return UpdateOrderBody(
            attributionCode = attributionCode ?: throw Util.missingProperty("attributionCode",
                "attributionCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateOrderBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributionCode")
        stringAdapter.toJson(writer, value.attributionCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UpdateOrderBody").append(')')
    }
}
