/*
 * Converts GeocodeEntity to and from a JSON object with eight keys, using Moshi's streaming reader
 * and writer. fromJson reads the object once. It matches each key against a fixed option table by
 * position and keeps the values in locals, then builds the entity after the object closes. The six
 * text fields may be absent or null, but latitude and longitude must be present and non-null.
 * toJson writes the same keys back in table order, so a decoded object produces the same key set
 * when written.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeocodeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<GeocodeEntity>() {
    /**
     * Order matters: selectName returns a key's position in this list, and the when branches in
     * fromJson depend on those positions, so inserting a key here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address", "city", "state", "country",
        "postalCode", "knowName", "latitude", "longitude"
    )

    /**
     * All six text keys share this adapter, and a JSON null read through it just leaves that field
     * null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "address"
    )

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "latitude"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(GeocodeEntity)"
    }

    override fun fromJson(reader: JsonReader): GeocodeEntity {
        reader.beginObject()
        var address: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var postalCode: String? = null
        var knownName: String? = null
        var latitude: Double? = null
        var longitude: Double? = null

        // Each key is handled as it arrives, so keys may come in any order, and a repeated key
        // keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address = stringAdapter.fromJson(reader)
                1 -> city = stringAdapter.fromJson(reader)
                2 -> state = stringAdapter.fromJson(reader)
                3 -> country = stringAdapter.fromJson(reader)
                4 -> postalCode = stringAdapter.fromJson(reader)
                5 -> knownName = stringAdapter.fromJson(reader)
                6 -> {
                    // An explicit JSON null for latitude fails at this point. A missing latitude
                    // is caught only after the loop, so the two cases raise different errors.
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude", "latitude", reader
                    )
                }
                7 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude", "longitude", reader
                    )
                }
                -1 -> {
                    // An unknown key such as "extra": {...} has its name and whole value consumed
                    // together, which leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return GeocodeEntity(
            address = address,
            city = city,
            state = state,
            country = country,
            postalCode = postalCode,
            knowName = knownName,
            latitude = latitude ?: throw Util.missingProperty(
                "latitude", "latitude", reader
            ),
            longitude = longitude ?: throw Util.missingProperty(
                "longitude", "longitude", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: GeocodeEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value.address)

        writer.name("city")
        stringAdapter.toJson(writer, value.city)

        writer.name("state")
        stringAdapter.toJson(writer, value.state)

        writer.name("country")
        stringAdapter.toJson(writer, value.country)

        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)

        writer.name("knowName")
        stringAdapter.toJson(writer, value.knowName)

        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)

        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)

        writer.endObject()
    }
}
