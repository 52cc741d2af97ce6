/*
 * Moshi adapter for one AggregatedSalesByDateResponse item: an integer week plus the doubles
 * applicableTotal and percentTotal, all required. fromJson fills nullable locals while walking the
 * object and ignores unknown keys. It builds the value after endObject, so a missing key can be
 * reported by missingProperty. toJson writes the three keys in declaration order.
 */
package com.jalridor.feed.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AggregatedSalesByDateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AggregatedSalesByDateResponse>() {
    /**
     * These positions are what the when branches in fromJson rely on: week is 0, applicableTotal
     * 1, percentTotal 2, and -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "week",
        "applicableTotal",
        "percentTotal"
    )
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet<Annotation>(), "week"
    )

    /**
     * One adapter serves both double properties; the name argument does not tie it to
     * applicableTotal.
     */
    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.javaPrimitiveType,
        emptySet<Annotation>(), "applicableTotal"
    )

    override fun fromJson(reader: JsonReader): AggregatedSalesByDateResponse? {
        // Holds week until construction; if the key repeats, the last value read wins.
        var weeklyInt: Int? = null

        var applicableTotalDouble: Double? = null

        var percentTotal: Double? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    weeklyInt = intAdapter.fromJson(reader)
                    if (weeklyInt == null) {
                        throw Util.unexpectedNull("week", "week", reader)
                    }
                }

                1 -> {
                    applicableTotalDouble = doubleAdapter.fromJson(reader)
                    if (applicableTotalDouble == null) {
                        throw Util.unexpectedNull(
                            "applicableTotal", "applicableTotal",
                            reader
                        )
                    }
                }

                2 -> {
                    percentTotal = doubleAdapter.fromJson(reader)
                    if (percentTotal == null) {
                        throw Util.unexpectedNull(
                            "percentTotal", "percentTotal",
                            reader
                        )
                    }
                }

                -1 -> {
                    // For an unmatched name, both the name and its value must be skipped so the
                    // reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked for each property separately, so {"week":2,"applicableTotal":10.5}
        // throws missingProperty naming percentTotal.
        return AggregatedSalesByDateResponse(
            week = weeklyInt ?: throw Util.missingProperty(
                "week", "week",
                reader
            ),
            applicableTotal = applicableTotalDouble
                ?: throw Util.missingProperty(
                    "applicableTotal",
                    "applicableTotal", reader
                ),
            percentTotal = percentTotal
                ?: throw Util.missingProperty(
                    "percentTotal",
                    "percentTotal", reader
                )
        )

    }

    /**
     * Rejects a null value instead of writing JSON null; wrapping this adapter with nullSafe()
     * handles that case.
     */
    override fun toJson(writer: JsonWriter, value: AggregatedSalesByDateResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("week")
        intAdapter.toJson(writer, value.week)
        writer.name("applicableTotal")
        doubleAdapter.toJson(writer, value.applicableTotal)
        writer.name("percentTotal")
        doubleAdapter.toJson(writer, value.percentTotal)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter("
                + "AggregatedSalesByDateResponse" + ")")
    }
}
