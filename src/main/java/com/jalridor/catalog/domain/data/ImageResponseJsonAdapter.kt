/*
 * Reads and writes ImageResponse through Moshi, treating all four variants (low, high, main and
 * medium) as required strings. fromJson matches keys against the options table, keeps each value
 * in a nullable local, skips anything unrecognised, and constructs the response only once the
 * object is closed. A JSON null for any key fails immediately, while a key that never appears
 * fails at construction with missingProperty. toJson emits the four keys in declaration order
 * through one string adapter.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageResponse>() {
    /**
     * Order defines the selectName indices 0 to 3 used by the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("low", "high", "main", "medium")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "low")

    override fun toString(): String = "GeneratedJsonAdapter(ImageResponse)"

    override fun fromJson(reader: JsonReader): ImageResponse {
        var low: String? = null
        var high: String? = null
        var main: String? = null
        var medium: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> low = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low",
                    reader)
                1 -> high = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high",
                    "high", reader)
                2 -> main = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main",
                    "main", reader)
                3 -> medium = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium",
                    "medium", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and value together keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"low":"a","high":"b","main":"c"}, medium stays null and the elvis throws
        // missingProperty naming medium.
        return ImageResponse(
            low = low ?: throw Util.missingProperty("low", "low", reader),
            high = high ?: throw Util.missingProperty("high", "high", reader),
            main = main ?: throw Util.missingProperty("main", "main", reader),
            medium = medium ?: throw Util.missingProperty("medium", "medium", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("low")
        stringAdapter.toJson(writer, value.low)
        writer.name("high")
        stringAdapter.toJson(writer, value.high)
        writer.name("main")
        stringAdapter.toJson(writer, value.main)
        writer.name("medium")
        stringAdapter.toJson(writer, value.medium)
        writer.endObject()
    }
}
