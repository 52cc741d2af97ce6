/*
 * Converts between a JSON object and ImageResponse. fromJson reads the object's keys once and
 * stores each matched string in a local variable. It builds the result only after the object
 * closes, so all four keys must appear, each with a non-null string. toJson writes the same four
 * keys back in a fixed order through the one shared string adapter.
 */
package com.jalridor.search.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PrivatePropertyName", "LongLine", "MaxLineLength")
internal class ImageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageResponse>() {
    /**
     * The order here is what the when branches in fromJson rely on: index 0 is low and index 3 is
     * medium.
     */
    private val options: JsonReader.Options
            = JsonReader.Options.of("low", "high", "main", "medium")

    private val stringAdapter: JsonAdapter<String>
            = moshi.adapter(String::class.java,
        emptySet(), "low")

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(ImageResponse)") }

    override fun fromJson(reader: JsonReader): ImageResponse {
        reader.beginObject()
        var low: String? = null
        var high: String? = null
        var main: String? = null
        var medium: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key and its whole value are
            // skipped, so extra payload fields are ignored. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws at once and names the field, instead of waiting for
                    // the missing-key check below.
                    low = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("low", "low", reader)
                }
                1 -> {
                    high = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("high", "high", reader)
                }
                2 -> {
                    main = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("main", "main", reader)
                }
                3 -> {
                    medium = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("medium", "medium", reader)
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, and the first such property in argument order
        // throws a missing-property error.
        return ImageResponse(
            low = low ?: throw Util.missingProperty("low", "low", reader),
            high = high ?: throw Util.missingProperty("high", "high", reader),
            main = main ?: throw Util.missingProperty("main", "main", reader),
            medium = medium ?: throw Util.missingProperty("medium", "medium", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("low")
        stringAdapter.toJson(writer, value_.low)
        writer.name("high")
        stringAdapter.toJson(writer, value_.high)
        writer.name("main")
        stringAdapter.toJson(writer, value_.main)
        writer.name("medium")
        stringAdapter.toJson(writer, value_.medium)
        writer.endObject()
    }
}
