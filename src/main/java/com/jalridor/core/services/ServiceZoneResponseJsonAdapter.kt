/*
 * Converts ServiceZoneResponse to and from JSON with Moshi, matching "slug", "name" and "geofence"
 * by their index in the options table. Slug and name share one string adapter, and the geofence
 * goes through a list adapter that reads each element as a CoordinateResponse. fromJson skips
 * unknown keys and checks the required fields only after endObject. toJson writes all three keys
 * in a fixed order.
 */
package com.jalridor.core.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ServiceZoneResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceZoneResponse>() {
    /**
     * The order here must match the when branches below: 0 is slug, 1 is name and 2 is geofence.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "name", "geofence")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "zoneKey")

    /**
     * The parameterized List<CoordinateResponse> type makes Moshi return a list adapter rather
     * than a single-object one.
     */
    private val geoFenceAdapter: JsonAdapter<List<CoordinateResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CoordinateResponse::class.java), emptySet(),
                    "geoFence")

    override fun fromJson(reader: JsonReader): ServiceZoneResponse {
        reader.beginObject()
        var zoneKey: String? = null
        var name: String? = null
        var geoFence: List<CoordinateResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    zoneKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneKey", "slug", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // An explicit null geofence throws here, while an omitted geofence falls back
                    // to an empty list when the result is built.
                    geoFence = geoFenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoFence", "geofence",
                            reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only slug and name are required. {"name":"A"} throws a missing-property error for
        // zoneKey, and {"slug":"a","name":"A"} yields an empty geofence.
        return ServiceZoneResponse(
                zoneKey = zoneKey ?: throw Util.missingProperty("zoneKey", "slug", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                geoFence = geoFence ?: emptyList()
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceZoneResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value.zoneKey)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("geofence")
        geoFenceAdapter.toJson(writer, value.geoFence)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ServiceZoneResponse").append(')')
    }
}
