/*
 * Converts PeriodItemResponse to and from JSON with Moshi. fromJson reads keys in any order into
 * nullable locals, skips unknown keys and builds the object without any required-field checks;
 * toJson writes all eight keys in a fixed order. Four adapters are fetched from the Moshi instance
 * once at construction and shared across calls.
 */
package com.jalridor.feed.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PeriodItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PeriodItemResponse>() {
    /**
     * The position of each name is the index selectName returns, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "start",
            "end",
            "month",
            "week",
            "total",
            "percentTotal",
            "applicableTotal",
            "exceededProducts"
        )

    /**
     * Used for start, end and month alike; start is only the name passed at lookup.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "start"
        )

    /**
     * javaObjectType requests the boxed Integer type so the adapter can yield null instead of
     * needing a primitive.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "week"
        )

    /**
     * Boxed Double for the same reason, shared by total, percentTotal and applicableTotal.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "total"
        )

    /**
     * Builds the List<ExceededProductResponse> type at runtime, since a generic list type cannot
     * be expressed as a plain class literal.
     */
    private val exceededProductsAdapter: JsonAdapter<List<ExceededProductResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ExceededProductResponse::class.java
            ),
            emptySet(),
            "exceededProducts"
        )

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("PeriodItemResponse")
            append(')')
        }

    /**
     * Example: {"week":3,"total":12.5,"note":"x"} gives week = 3 and total = 12.5, skips note, and
     * leaves the other six properties null; a missing key and an explicit null give the same
     * result.
     */
    override fun fromJson(reader: JsonReader): PeriodItemResponse {
        var start: String? = null
        var end: String? = null
        var month: String? = null
        var week: Int? = null
        var total: Double? = null
        var percentTotal: Double? = null
        var applicableTotal: Double? = null
        var exceededProducts: List<ExceededProductResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> start = stringAdapter.fromJson(reader)
                1 -> end = stringAdapter.fromJson(reader)
                2 -> month = stringAdapter.fromJson(reader)
                3 -> week = integerAdapter.fromJson(reader)
                4 -> total = doubleAdapter.fromJson(reader)
                5 -> percentTotal = doubleAdapter.fromJson(reader)
                6 -> applicableTotal = doubleAdapter.fromJson(reader)
                7 -> exceededProducts = exceededProductsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PeriodItemResponse(
            start = start,
            end = end,
            month = month,
            week = week,
            total = total,
            percentTotal = percentTotal,
            applicableTotal = applicableTotal,
            exceededProducts = exceededProducts
        )
    }

    /**
     * Null properties are passed to the inner adapters; whether they appear in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: PeriodItemResponse?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("start")
        stringAdapter.toJson(writer, value.start)
        writer.name("end")
        stringAdapter.toJson(writer, value.end)
        writer.name("month")
        stringAdapter.toJson(writer, value.month)
        writer.name("week")
        integerAdapter.toJson(writer, value.week)
        writer.name("total")
        doubleAdapter.toJson(writer, value.total)
        writer.name("percentTotal")
        doubleAdapter.toJson(writer, value.percentTotal)
        writer.name("applicableTotal")
        doubleAdapter.toJson(writer, value.applicableTotal)
        writer.name("exceededProducts")
        exceededProductsAdapter.toJson(writer, value.exceededProducts)
        writer.endObject()
    }
}
