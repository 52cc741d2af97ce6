/*
 * Converts GeolocationResponse to and from JSON, reading keys into locals and tracking in a
 * bitmask whether the defaulted googleSnapshot key appeared. When it did, the normal constructor
 * is called. Otherwise Kotlin's defaults constructor is found reflectively, cached in
 * constructorRef, and invoked with the mask so that snapshot takes its declared default. confirmed
 * is the only required key.
 */
package com.jalridor.profile.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class GeolocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GeolocationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude",
            "confirmed", "googleSnapshot")
    /**
     * Latitude and longitude share this nullable Double adapter, so either one may be null or
     * missing.
     */
    private val latitudeAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
    private val confirmedAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "confirmed")
    private val snapshotAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "snapshot")
    /**
     * Cached across calls and marked volatile so that a constructor looked up on one thread is
     * visible to others; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GeolocationResponse>? = null
    override fun fromJson(reader: JsonReader): GeolocationResponse? {
        var latitude: Double? = null
        var longitude: Double? = null
        var confirmed: Int? = null
        var snapshot: String? = null
        // All bits start set; bit 3 stands for snapshot, the fourth constructor parameter, and is
        // cleared once its key is read, even if the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> latitude = latitudeAdapter.fromJson(reader)
                1 -> longitude = latitudeAdapter.fromJson(reader)
                2 -> {
                    confirmed = confirmedAdapter.fromJson(reader)
                            ?: throw unexpectedNull("confirmed", "confirmed", reader)
                }
                3 -> {
                    snapshot = snapshotAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 means only bit 3 was cleared, so every defaulted parameter has a value; e.g.
        // a payload without googleSnapshot leaves mask0 at -1 and takes the else branch.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GeolocationResponse(
                    latitude = latitude,
                    longitude = longitude,
                    confirmed = confirmed ?: throw missingProperty("confirmed", "confirmed", reader),
                    snapshot = snapshot
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: GeolocationResponse::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // The mask tells the constructor which parameters to replace with their defaults, and
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    latitude,
                    longitude,
                    confirmed ?: throw missingProperty("confirmed", "confirmed",
                            reader),
                    snapshot,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes the four keys in the name table's order, and longitude reuses the latitude adapter.
     */
    override fun toJson(writer: JsonWriter, value: GeolocationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        this.latitudeAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        this.latitudeAdapter.toJson(writer, value.longitude)
        writer.name("confirmed")
        this.confirmedAdapter.toJson(writer, value.confirmed)
        writer.name("googleSnapshot")
        this.snapshotAdapter.toJson(writer, value.snapshot)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GeolocationResponse").append(')')
    }
}
