/*
 * Reads and writes CreditBalanceHistoryPagination as JSON with Moshi. fromJson walks the object
 * once and matches each key by index against options. It stores each value in a local and clears
 * one bit of mask for each defaulted field it sees; total is required and has no bit. After the
 * loop it calls the plain constructor when all four defaulted keys appeared. Otherwise it uses
 * Kotlin's default-argument constructor, found by reflection and cached in constructorRef. toJson
 * writes all five keys in a fixed order.
 */
package com.jalridor.profile.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditBalanceHistoryPaginationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditBalanceHistoryPagination>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "next_page",
        "previous_page", "total")

    /**
     * Boxed Int type, so a JSON null decodes to null rather than failing; shared by the four
     * optional fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "from")

    /**
     * Primitive Int adapter, used only for total, which has no default.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    @Volatile
    private var constructorRef: Constructor<CreditBalanceHistoryPagination>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CreditBalanceHistoryPagination {
        // Bits 0 to 3 stand for from, to, nextPage and previousPage. A set bit means the key was
        // not seen and the field should take its default, so starting at -1 marks every field as
        // unseen.
        var mask = -1
        var from: Int? = null
        var to: Int? = null
        var nextPage: Int? = null
        var previousPage: Int? = null
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    from = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0 even when the value is JSON null, because the key was present
                    // and null is passed as given.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    to = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    nextPage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    previousPage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    total = intAdapter.fromJson(reader)
                    // Rejects an explicit null total; an absent total is reported after the loop
                    // as a missing property.
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: a reply with all five keys clears bits 0 to 3, which gives 0xfffffff0 and the
        // direct call. A reply with only to and total leaves mask at 0xfffffffd and takes the
        // reflective path.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults were read.
            return CreditBalanceHistoryPagination(from, to, nextPage, previousPage,
                total ?: throw Util.missingProperty("total", "total", reader))
        }

        // Parameter types must match the data class order: four boxed optional fields, primitive
        // total, then the Int bitmask and the marker type Kotlin adds for default arguments.
        val constructorRef = constructorRef ?: CreditBalanceHistoryPagination::class.java.getDeclaredConstructor(*arrayOf(
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
            this.constructorRef = it
        }
        // The mask tells the constructor which arguments to replace with their defaults, and null
        // fills the marker slot. With only to and total read, from, nextPage and previousPage fall
        // back to null.
        return constructorRef.newInstance(
            from, to, nextPage,
            previousPage, total ?: throw Util.missingProperty("total", "total", reader), mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CreditBalanceHistoryPagination?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("from")
        nullableIntAdapter.toJson(writer, value.from)
        writer.name("to")
        nullableIntAdapter.toJson(writer, value.to)
        writer.name("next_page")
        nullableIntAdapter.toJson(writer, value.nextPage)
        writer.name("previous_page")
        nullableIntAdapter.toJson(writer, value.previousPage)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "CreditBalanceHistoryPagination" + ")")
    }
}
