/*
 * Converts ImageResponse to and from a JSON object with four optional string keys. Both directions
 * share one nullable String adapter. toJson always writes the keys in the order low, high, main,
 * medium. fromJson accepts them in any order and ignores unknown keys.
 */
package com.jalridor.feed.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("low", "high", "main", "medium")

    /**
     * Despite its name, this adapter is typed String? and serves all four fields, so null values
     * pass through in both directions.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "low")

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

    /**
     * No key is required. {} gives an ImageResponse with all four fields null. {"main":"a","x":1}
     * sets only main after skipping both the name and the value of x.
     */
    override fun fromJson(reader: JsonReader): ImageResponse? {
        reader.beginObject()
        var low: String? = null
        var high: String? = null
        var main: String? = null
        var medium: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> low = stringAdapter.fromJson(reader)
                1 -> high = stringAdapter.fromJson(reader)
                2 -> main = stringAdapter.fromJson(reader)
                3 -> medium = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ImageResponse(
            low = low,
            high = high,
            main = main,
            medium = medium
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageResponse)"
}
