/*
 * Moshi adapter for the AggregatedSalesByDateBody request, with a required long date and a
 * required timezone string. fromJson collects both values from the object, skips unknown keys and
 * builds the body only after endObject; toJson writes date and then timezone.
 */
package com.jalridor.feed.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AggregatedSalesByDateBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AggregatedSalesByDateBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "timezone"
    )
    /**
     * Long::class.javaPrimitiveType is the primitive long type, which matches the non-null date
     * property.
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.javaPrimitiveType,
        emptySet<Annotation>(), "date"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet<Annotation>(), "timezone"
    )

    /**
     * Both locals start as null so that absence can be detected. A key seen with a null value
     * throws unexpectedNull inside the loop, and a key never seen throws missingProperty at
     * construction; for example, {"date":5} fails on timezone.
     */
    override fun fromJson(reader: JsonReader): AggregatedSalesByDateBody? {
        var dateLong: Long? = null

        var timezoneString: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dateLong = longAdapter.fromJson(reader)
                    if (dateLong == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                1 -> {
                    timezoneString = stringAdapter.fromJson(reader)
                    if (timezoneString == null) {
                        throw Util.unexpectedNull("timezone", "timezone", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AggregatedSalesByDateBody(
            date = dateLong ?: throw Util.missingProperty("date", "date", reader),
            timezone = timezoneString
                ?: throw Util.missingProperty("timezone", "timezone", reader)
        )
    }

    /**
     * Rejects a null body; the keys are always written in the order date, timezone.
     */
    override fun toJson(writer: JsonWriter, value: AggregatedSalesByDateBody?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("date")
        longAdapter.toJson(writer, value.date)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter("
                + "AggregatedSalesByDateBody" + ")")
    }
}
