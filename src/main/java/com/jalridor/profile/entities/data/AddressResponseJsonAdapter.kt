/*
 * Converts AddressResponse to and from JSON objects by streaming through Moshi's reader and
 * writer. fromJson matches each key against a fixed name table, fills local variables and skips
 * unknown keys. Only after the closing brace does it check that every required field arrived.
 * toJson writes the six keys in the same order as the table. Nested geolocation values go to the
 * adapter Moshi returns for GeolocationResponse.
 */
package com.jalridor.profile.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressResponse>() {
    /**
     * The order of these names fixes the indexes that selectName returns below, so reordering them
     * without changing the when branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "searchString", "data",
            "geolocation", "serviceZoneSlug", "default")
    private val uuidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")
    private val addressAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address")
    private val dataAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "data")
    private val geolocationAdapter: JsonAdapter<GeolocationResponse> = moshi.adapter(GeolocationResponse::class.java, emptySet(), "geolocation")
    private val defaultAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "default")
    override fun fromJson(reader: JsonReader): AddressResponse? {
        var uuid: String? = null
        var address: String? = null
        var data: Map<String, String>? = null
        var geolocation: GeolocationResponse? = null
        var serviceZoneSlug: String? = null
        var default: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields throw as soon as an explicit JSON null is read; a key that is
                // absent is only detected after the loop.
                0 -> uuid = uuidAdapter.fromJson(reader)
                        ?: throw unexpectedNull("uuid", "uuid", reader)
                // address and data accept both null and absence, and in either case the local
                // stays null.
                1 -> address = addressAdapter.fromJson(reader)
                2 -> data = dataAdapter.fromJson(reader)
                3 -> geolocation = geolocationAdapter.fromJson(reader)
                        ?: throw unexpectedNull("geolocation", "geolocation", reader)
                // serviceZoneSlug is a plain string, so it reuses the uuid string adapter instead
                // of a separate one.
                4 -> serviceZoneSlug = uuidAdapter.fromJson(reader)
                        ?: throw unexpectedNull("serviceZoneSlug", "serviceZoneSlug", reader)
                5 -> default = defaultAdapter.fromJson(reader)
                        ?: throw unexpectedNull("default", "default", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws here, checked in argument order; e.g. an
        // object with uuid and geolocation but no serviceZoneSlug and no default reports
        // serviceZoneSlug, because that check runs first.
        return AddressResponse(
                uuid = uuid ?: throw missingProperty("uuid", "uuid", reader),
                address = address,
                data = data,
                geolocation = geolocation ?: throw missingProperty("geolocation", "geolocation", reader),
                serviceZoneSlug = serviceZoneSlug ?: throw missingProperty("serviceZoneSlug", "serviceZoneSlug", reader),
                default = default ?: throw missingProperty("default", "default", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressResponse?) {
        if (value == null) {
            // Callers must pass a non-null value; wrapping the adapter with nullSafe handles null
            // before this point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value.uuid)
        writer.name("searchString")
        addressAdapter.toJson(writer, value.address)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("geolocation")
        geolocationAdapter.toJson(writer, value.geolocation)
        writer.name("serviceZoneSlug")
        uuidAdapter.toJson(writer, value.serviceZoneSlug)
        writer.name("default")
        defaultAdapter.toJson(writer, value.default)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AddressResponse").append(')')
    }
}
