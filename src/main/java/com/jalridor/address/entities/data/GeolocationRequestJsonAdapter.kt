/*
 * Reads and writes GeolocationRequest as JSON and handles its one constructor parameter that has a
 * default. fromJson collects the four keys into locals plus a bitmask. If snapshot was seen, it
 * calls the primary constructor directly. Otherwise it calls Kotlin's synthetic default-argument
 * constructor through reflection, so the declared default fills the gap. That reflective
 * constructor is looked up the first time it is needed and is then cached in constructorRef.
 */
package com.jalridor.address.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeolocationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GeolocationRequest>() {
    /**
     * Volatile, so a constructor cached by one thread is visible to later reads on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<GeolocationRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "latitude", "longitude", "confirmed",
        "googleSnapshot"
    )

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "latitude"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "confirmed"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "snapshot"
    )


    override fun toString(): String {
        return "GeneratedJsonAdapter(GeolocationRequest)"
    }

    override fun fromJson(reader: JsonReader): GeolocationRequest {
        reader.beginObject()

        // Starts with every bit set. Bit 3 (value 8) matches snapshot's place as the fourth
        // parameter, and a set bit tells the synthetic constructor to use that parameter's
        // default.
        var mask = -1
        var latitude: Double? = null
        var longitude: Double? = null
        var confirmed: Boolean? = null
        var snapshot: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude", "latitude", reader
                    )
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude", "longitude", reader
                    )
                }
                2 -> {
                    // A JSON null for confirmed is an error, not false; a missing confirmed key is
                    // reported separately after the loop.
                    confirmed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "confirmed", "confirmed", reader
                    )
                }
                3 -> {
                    snapshot = stringAdapter.fromJson(reader)
                    // clearing bit 3 records that snapshot was present
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unrecognized keys are dropped without touching the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Worked case: with googleSnapshot present, -1 and ~8 gives -9, which equals ~8, so the
        // plain constructor runs and no reflection happens.
        if (mask == 8.inv()) {
            return GeolocationRequest(
                latitude = latitude ?: throw Util.missingProperty(
                    "latitude", "latitude", reader
                ),
                longitude = longitude ?: throw Util.missingProperty(
                    "longitude", "longitude", reader
                ),
                confirmed = confirmed ?: throw Util.missingProperty(
                    "confirmed", "confirmed", reader
                ),
                snapshot = snapshot
            )
        }

        // snapshot was absent, so the synthetic constructor applies its default
        val constructor = constructorRef
            ?: GeolocationRequest::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The arguments follow the synthetic constructor's shape: the four values, then the mask
        // still at -1 so that bit 3 selects snapshot's default of null, then null for the marker
        // parameter. The required values are checked here as well, so a missing latitude still
        // fails on this path.
        return constructor.newInstance(
            latitude ?: throw Util.missingProperty(
                "latitude", "latitude", reader
            ),
            longitude ?: throw Util.missingProperty(
                "longitude", "longitude", reader
            ),
            confirmed ?: throw Util.missingProperty(
                "confirmed", "confirmed", reader
            ),
            snapshot,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: GeolocationRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        // latitude
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)

        // longitude
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)

        // confirmed
        writer.name("confirmed")
        booleanAdapter.toJson(writer, value.confirmed)

        // googleSnapshot
        writer.name("googleSnapshot")
        // Written even when null. Unless the writer is set to serialize nulls, Moshi then leaves
        // the googleSnapshot key out, and reading that back gives the same null default.
        stringAdapter.toJson(writer, value.snapshot)

        writer.endObject()
    }


}
