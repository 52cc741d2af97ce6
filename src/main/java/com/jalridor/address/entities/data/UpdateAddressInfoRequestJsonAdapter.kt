/*
 * Serializes UpdateAddressInfoRequest by handing each value to a Moshi adapter and handling only
 * the object framing and key names itself. On reading, all four keys are required and none may be
 * null. The request is therefore built only after the whole object is read and each local is
 * checked. The nested geolocation value goes through whichever adapter the supplied Moshi holds
 * for GeolocationRequest.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateAddressInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAddressInfoRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "searchString", "data",
        "geolocation", "serviceZoneSlug"
    )

    /**
     * Reused for both searchString and serviceZoneSlug; the "query" label does not tie it to one
     * key.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "query"
    )

    /**
     * Declares the data field as a map of string to string so that Moshi supplies its map adapter,
     * which reads a JSON object into string keys and values.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java, String::class.java
        ),
        emptySet(), "data"
    )

    private val geolocationRequestAdapter: JsonAdapter<GeolocationRequest?> = moshi.adapter(
        GeolocationRequest::class.java, emptySet(), "geolocation"
    )


    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateAddressInfoRequest)"
    }

    /**
     * A top-level JSON null or array fails at beginObject, since only an object is accepted.
     */
    override fun fromJson(reader: JsonReader): UpdateAddressInfoRequest {
        reader.beginObject()
        var query: String? = null
        var data: Map<String, String>? = null
        var geolocation: GeolocationRequest? = null
        var serviceZoneSlug: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "query", "searchString", reader
                    )
                1 ->
                    data = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader
                    )
                2 -> {
                    // The nested object is decoded entirely by the geolocation adapter before
                    // control returns, so a missing or null coordinate inside it surfaces here as
                    // an error.
                    geolocation = geolocationRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "geolocation", "geolocation", reader
                    )
                }
                3 -> {
                    serviceZoneSlug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "serviceZoneSlug", "serviceZoneSlug", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order, so when several are absent the error names
        // query first.
        return UpdateAddressInfoRequest(
            query = query ?: throw Util.missingProperty("query", "searchString", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            geolocation = geolocation ?: throw Util.missingProperty("geolocation", "geolocation", reader),
            serviceZoneSlug = serviceZoneSlug ?: throw Util.missingProperty(
                "serviceZoneSlug", "serviceZoneSlug", reader
            )
        )

    }

    override fun toJson(writer: JsonWriter, value: UpdateAddressInfoRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("searchString")
        // These key names must match the option table so that output read back by fromJson lands
        // in the same fields.
        stringAdapter.toJson(writer, value.query)

        writer.name("data")
        mapAdapter.toJson(writer, value.data)

        writer.name("geolocation")
        geolocationRequestAdapter.toJson(writer, value.geolocation)

        writer.name("serviceZoneSlug")
        stringAdapter.toJson(writer, value.serviceZoneSlug)

        writer.endObject()
    }
}
