/*
 * Converts a PaginationResponse to and from JSON with five keys. The required total must be
 * present and non-null, or fromJson throws. The four optional keys each clear one bit in mask0
 * when they are read. If all four are seen, the constructor is called directly. Otherwise a cached
 * reflective constructor takes the mask and fills the missing ones with their defaults. toJson
 * writes all five keys in a fixed order.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaginationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaginationResponse>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "from", "to",
        "previous_page", "next_page")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "total")

    /**
     * Boxed Int adapter for the four nullable fields, so that JSON null reads as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "from")

    @Volatile
    private var constructorRef: Constructor<PaginationResponse>? = null

    override fun fromJson(reader: JsonReader): PaginationResponse {
        var total: Int? = null
        var from: Int? = null
        var to: Int? = null
        var previousPage: Int? = null
        var nextPage: Int? = null
        // Bits 1 to 4 stand for from, to, previous_page and next_page. total never clears a bit,
        // so bit 0 stays set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for total fails here, at the value, instead of later as a
                    // missing property.
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                            "total", reader)
                }
                1 -> {
                    // An explicit JSON null is stored and still clears the bit, so it counts as
                    // supplied and is not replaced by the default.
                    from = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    to = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    previousPage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    nextPage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared. Example: a body with only total and from
        // gives 0xfffffffd, which does not match, so the reflective path runs with bits 2 to 4 set
        // and to, previousPage and nextPage take their defaults. A missing total throws
        // missingProperty on either path.
        if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PaginationResponse(
                total = total ?: throw Util.missingProperty("total", "total", reader),
                from = from,
                to = to,
                previousPage = previousPage,
                nextPage = nextPage
            )
        } else {
            // Reflectively fetches the Constructor the first time, and caches it for subsequent uses.
            val localConstructor = constructorRef ?:
            PaginationResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { constructorRef = it }
            // Call the constructor with the provided defaults: each parameter has one bit in
            // mask0, and a bit that is still set makes the constructor use that parameter's default.
            return localConstructor.newInstance(
                total ?: throw Util.missingProperty("total", "total", reader),
                from,
                to,
                previousPage,
                nextPage,
                mask0,
                null)
        }
    }

    /**
     * Does not accept a null value.
     */
    override fun toJson(writer: JsonWriter, value: PaginationResponse?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("from")
        nullableIntAdapter.toJson(writer, value.from)
        writer.name("to")
        nullableIntAdapter.toJson(writer, value.to)
        writer.name("previous_page")
        nullableIntAdapter.toJson(writer, value.previousPage)
        writer.name("next_page")
        nullableIntAdapter.toJson(writer, value.nextPage)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PaginationResponse").append(')')
    }
}
