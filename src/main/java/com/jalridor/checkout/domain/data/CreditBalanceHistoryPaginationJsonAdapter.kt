/*
 * Reads and writes CreditBalanceHistoryPagination as a JSON object with the keys from, to,
 * next_page, previous_page and total. fromJson matches each key by its index in options and reads
 * it through one of two cached adapters. It records which of the four nullable fields appeared in
 * a bit mask. When all four appeared it calls the normal constructor; otherwise it passes the mask
 * to a reflected constructor that is looked up once and then cached. total is required and may not
 * be null.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditBalanceHistoryPaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditBalanceHistoryPagination>() {

    /**
     * Volatile, so a constructor cached by one thread is seen by others. A race between first
     * calls only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreditBalanceHistoryPagination>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "from",
            "to",
            "next_page",
            "previous_page",
            "total"
        )

    /**
     * Shared by from, to, next_page and previous_page. The boxed Int type lets these read a JSON
     * null.
     */
    private val fromAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "from")

    /**
     * Adapter for total; its result is still checked for null below.
     */
    private val totalAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "total")

    override fun fromJson(reader: JsonReader): CreditBalanceHistoryPagination {
        reader.beginObject()

        // Each optional property that was read clears its bit, so absent ones keep their defaults.
        var mask = -1
        // All start as null. A key that appears twice keeps its last value.
        var from: Int? = null
        var to: Int? = null
        var nextPage: Int? = null
        var previousPage: Int? = null
        var total: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    from = fromAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    to = fromAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    nextPage = fromAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    previousPage = fromAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                // total has no mask bit. An explicit null fails here, and a missing total fails
                // after the loop with missingProperty.
                4 -> {
                    total = totalAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }
                -1 -> {
                    // Keys outside options are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"from":1,"total":5} clears only bit 0, so mask is 0xFFFFFFFE rather than
        // 0xFFFFFFF0 and the reflected constructor is used.
        if (mask == 0xf.inv()) {
            return CreditBalanceHistoryPagination(
                from = from,
                to = to,
                nextPage = nextPage,
                previousPage = previousPage,
                total = total
                    ?: throw Util.missingProperty("total", "total", reader)
            )
        }

        // Some optional properties were absent: use the synthetic constructor that applies defaults.
        val localConstructor = constructorRef
            ?: CreditBalanceHistoryPagination::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Arguments follow the looked-up signature: the four boxed values, then total, then the
        // mask whose set bits mark absent parameters, then null in the marker slot.
        return localConstructor.newInstance(
            from,
            to,
            nextPage,
            previousPage,
            total ?: throw Util.missingProperty("total", "total", reader),
            mask,
            null
        )
    }

    /**
     * Every key is written, including optional fields that are null, in the same order as options.
     */
    override fun toJson(
        writer: JsonWriter,
        value: CreditBalanceHistoryPagination?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("from")
        fromAdapter.toJson(writer, value.from)

        writer.name("to")
        fromAdapter.toJson(writer, value.to)

        writer.name("next_page")
        fromAdapter.toJson(writer, value.nextPage)

        writer.name("previous_page")
        fromAdapter.toJson(writer, value.previousPage)

        writer.name("total")
        totalAdapter.toJson(writer, value.total)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreditBalanceHistoryPagination)"
    }
}
