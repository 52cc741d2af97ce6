/*
 * Converts CoordinateResponse to and from JSON objects with Moshi. fromJson matches each key by
 * its index in the options table, keeps each value in a nullable local and skips unknown keys.
 * Only after endObject does it build the result, so both coordinates must be present. toJson
 * writes the two keys in a fixed order through the same double adapter.
 */
package com.jalridor.core.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoordinateResponse>() {
    /**
     * These indexes drive the when branches in fromJson: 0 is "lat" and 1 is "lng", so reordering
     * the list changes which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * One primitive double adapter is shared by both coordinates.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
            emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): CoordinateResponse {
        reader.beginObject()
        var latitude: Double? = null
        var longitude: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "lat" fails at once, while an absent key fails only after
                    // the whole object has been read.
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                            "lat", reader)
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                            "lng", reader)
                }
                -1 -> {
                    // An unknown key, such as "alt" in {"lat":1.0,"lng":2.0,"alt":5}, has its name
                    // and value skipped so the loop can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins, because each branch overwrites its local.
        return CoordinateResponse(
                latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "lng", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CoordinateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("CoordinateResponse").append(')')
    }
}
