/*
 * Converts Coordinate to and from a JSON object with keys "lat" and "lng", using one Double
 * adapter for both fields. While reading, a bit mask records which keys were present. When both
 * are present, the data class constructor is called directly. Otherwise a reflective constructor
 * that takes the mask fills in the missing defaults, and it is cached in a volatile field after
 * the first lookup. Writing emits both keys every time.
 */
package com.jalridor.base.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoordinateJsonAdapter(moshi: Moshi) : JsonAdapter<Coordinate>() {
    /**
     * The order of names sets the indices that selectName returns: 0 for "lat", 1 for "lng", and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    private val latitudeAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<Coordinate>? = null

    override fun fromJson(reader: JsonReader): Coordinate {
        // The 0.0 starting value is only a placeholder. When a key is absent its mask bit stays
        // set, and the default constructor then uses the declared default instead.
        var latitude: Double? = 0.0
        reader.beginObject()
        var longitude: Double? = latitude
        // Each read property clears its bit; set bits make the constructor use the default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    latitude = latitudeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("latitude", "lat", reader)
                    // Clearing bit 0 turns -1 into -2, which marks latitude as supplied.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    longitude = latitudeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("longitude", "lng", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read. For example, JSON with only
        // "lat" leaves -2 and takes the reflective path.
        if (mask0 == -4) {
            return Coordinate(
                latitude!!,
                longitude!!
            )
        }
        // Concurrent first calls may each look up the constructor, and the last write wins in the
        // cache.
        val localConstructor: Constructor<Coordinate> = this.constructorRef
            ?: Coordinate::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the default-constructor marker parameter.
        return localConstructor.newInstance(latitude, longitude, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Coordinate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        latitudeAdapter.toJson(writer, value.latitude)
        writer.name("lng")
        latitudeAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Coordinate)"
    }
}
