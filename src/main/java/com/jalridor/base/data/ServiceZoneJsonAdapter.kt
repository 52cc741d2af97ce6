/*
 * Converts ServiceZone objects to and from JSON objects with the keys slug, name and geoFence,
 * using Moshi. Reading stores each known key in a local variable and records in a bit mask which
 * keys appeared. It then builds the object through the primary constructor when all three keys
 * were seen, or otherwise through a reflective constructor that takes the mask. Writing emits all
 * three keys in a fixed order from the object's properties.
 */
package com.jalridor.base.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceZoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceZone>() {

    /**
     * The key order here fixes the indexes that selectName returns: 0 for slug, 1 for name and 2
     * for geoFence, while unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "name", "geoFence")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")

    private val geoFenceAdapter: JsonAdapter<List<Coordinate>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Coordinate::class.java), emptySet(),
        "geoFence"
    )

    @Volatile
    private var constructorRef: Constructor<ServiceZone>? = null

    override fun fromJson(reader: JsonReader): ServiceZone {
        var slug: String? = null
        var name: String? = null
        var geoFence: List<Coordinate>? = null
        // Starts with every bit set, and each property found clears its own bit (slug bit 0, name
        // bit 1, geoFence bit 2), so the bits still set mark properties absent from the JSON.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a key throws instead of being treated as a missing
                    // key.
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    geoFence = geoFenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoFence", "geoFence", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Example: when all three keys are present, bits 0 to 2 are cleared and -1 becomes
        // 0xfffffff8, so this branch runs; a missing name leaves bit 1 set and falls through to
        // the else branch.
        if (mask0 == 0xfffffff8.toInt()) {
            // All properties were read, so the primary constructor can be used directly
            return ServiceZone(
                slug as String,
                name as String,
                geoFence as List<Coordinate>
            )
        } else {
            // The extra Int parameter carries the mask and the marker argument is passed as null;
            // Kotlin uses the set bits to pick default values for the absent parameters.
            val localConstructor: Constructor<ServiceZone> = this.constructorRef ?: ServiceZone::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                slug,
                name,
                geoFence,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServiceZone?) {
        // A null value is rejected here, so nullable use needs the nullSafe wrapper named in the
        // message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("geoFence")
        geoFenceAdapter.toJson(writer, value_.geoFence)
        writer.endObject()
    }

    override fun toString(): kotlin.String = buildString(27) {
        append("GeneratedJsonAdapter(").append("ServiceZone").append(')')
    }
}
