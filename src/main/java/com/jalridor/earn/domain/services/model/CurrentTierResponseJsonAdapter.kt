/*
 * Converts a CurrentTierResponse to and from a four-key JSON object. fromJson collects each
 * recognised key into a nullable local and skips unknown keys. It builds the result after the
 * closing brace, and only when all four keys have arrived with non-null values. toJson writes the
 * four keys in a fixed order. Both delegate adapters are fetched once, at construction, from the
 * supplied Moshi.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentTierResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentTierResponse>() {

    /**
     * The position of each name in this list is the number selectName returns, so the list must
     * stay in step with the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("start", "end", "progress", "index")

    /**
     * One adapter serves both start and end; the trailing name only labels this lookup.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "start")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "progress")

    override fun fromJson(reader: JsonReader): CurrentTierResponse {
        var start: Double? = null
        var end: Double? = null
        var progress: Int? = null
        var index: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value. For
            // {"index":2,"start":0.0,"end":100.0,"progress":40,"extra":true}, the extra key yields
            // -1 and is skipped, giving CurrentTierResponse(0.0, 100.0, 40, 2).
            when (reader.selectName(options)) {
                0 -> start = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("start", "start", reader)

                1 -> end = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("end", "end", reader)

                2 -> progress = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("progress", "progress", reader)

                3 -> index = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("index", "index", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace so the caller's reader sits after this object; the
        // missing-key checks run only after this.
        reader.endObject()

        // When several keys are absent, the error names the first one in this list; for example,
        // {"end":1.0} reports start.
        return CurrentTierResponse(
            start = start ?: throw Util.missingProperty("start", "start", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader),
            progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
            index = index ?: throw Util.missingProperty("index", "index", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrentTierResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("start")
        doubleAdapter.toJson(writer, value_.start)

        writer.name("end")
        doubleAdapter.toJson(writer, value_.end)

        writer.name("progress")
        intAdapter.toJson(writer, value_.progress)

        writer.name("index")
        intAdapter.toJson(writer, value_.index)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CurrentTierResponse)"
}
