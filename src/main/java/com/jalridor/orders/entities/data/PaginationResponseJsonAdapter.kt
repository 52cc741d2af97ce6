/*
 * Reads and writes PaginationResponse as a JSON object through Moshi, handing each number to an
 * Int adapter. While reading, a bitmask tracks which of the four optional keys appeared. If all of
 * them did, the primary constructor is called directly. Otherwise the Kotlin default-arguments
 * constructor is looked up once by reflection, cached, and passed the mask so that absent fields
 * take their declared defaults. Writing names all five keys in a fixed order.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PaginationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaginationResponse>() {
    /**
     * selectName returns indexes in this order, so the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total",
        "from",
        "to",
        "previous_page",
        "next_page",
    )

    private val totalAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "total",
    )

    /**
     * Uses the boxed Int type, so a JSON null reads as null for the four optional fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "from",
    )

    /**
     * Volatile so that a constructor found on one thread is seen by others; threads racing on the
     * first lookup each store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<PaginationResponse>? = null

    override fun fromJson(reader: JsonReader): PaginationResponse {
        var total: Int? = null
        var from: Int? = null
        var to: Int? = null
        var previousPage: Int? = null
        var nextPage: Int? = null
        // All bits start set; reading from, to, previous_page and next_page clears bits 1 to 4,
        // while bit 0 for total is never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null total fails here; an absent one fails after the loop.
                    total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                }
                1 -> {
                    from = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    to = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    previousPage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    nextPage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is every bit set except bits 1 to 4, so this matches only when all four
        // optional keys were read. Example: reading only from gives -1 and not 2, that is
        // 0xfffffffd, so the else branch runs with bits 2 to 4 still set.
        if (mask0 == 0xffffffe1.toInt()) {
            return PaginationResponse(
                total = total ?: throw Util.missingProperty("total", "total", reader),
                from = from,
                to = to,
                previousPage = previousPage,
                nextPage = nextPage,
            )
        } else {
            // This is the synthetic constructor's signature: the five properties, then the int
            // mask, then the marker, which is passed as null below.
            val localConstructor: Constructor<PaginationResponse> = this.constructorRef ?:
                    PaginationResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                total ?: throw Util.missingProperty("total", "total", reader),
                from,
                to,
                previousPage,
                nextPage,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PaginationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        totalAdapter.toJson(writer, value.total)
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

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("PaginationResponse")
        append(')')
    }
}
