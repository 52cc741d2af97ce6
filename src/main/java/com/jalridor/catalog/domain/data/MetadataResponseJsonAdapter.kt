/*
 * Converts a MetadataResponse to and from a JSON object that has one key, unit_of_measure.
 * fromJson uses a bit mask to record whether that key was read. If it was, the normal constructor
 * is called. If it was not, a cached reflective constructor receives the mask so the class can
 * apply its own default. toJson always writes the single key.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetadataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetadataResponse>() {
    /**
     * selectName returns 0 for unit_of_measure and -1 for any other key, and the when branches in
     * fromJson match those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit_of_measure")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "unitOfMeasure")

    /**
     * Caches the reflective constructor after its first lookup. Volatile lets other threads see
     * the cached value; there is no lock, so two threads racing may each look it up, and each
     * stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MetadataResponse>? = null

    override fun fromJson(reader: JsonReader): MetadataResponse {
        var unitOfMeasure: String? = null
        // Starts as -1 with all bits set; bit 0 stays set until unit_of_measure is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the next hasNext/selectName
                    // would read from the wrong place.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unitOfMeasure = stringAdapter.fromJson(reader)
                    // Clears bit 0, so -1 becomes 0xfffffffe (-2), marking the parameter as
                    // supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // If the key was absent, mask0 stays -1 and the reflective path passes -1, so the
        // constructor applies its default.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MetadataResponse(
                unitOfMeasure = unitOfMeasure
            )
        } else {
            // Reflectively fetches the Constructor the first time, and caches it for subsequent uses.
            val localConstructor = constructorRef ?:
            MetadataResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { constructorRef = it }
            // The trailing null fills the marker parameter of the looked-up constructor.
            localConstructor.newInstance(unitOfMeasure, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MetadataResponse?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("unit_of_measure")
        stringAdapter.toJson(writer, value.unitOfMeasure)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MetadataResponse").append(')')
    }
}
