/*
 * Converts DateResponse to and from a JSON object with the keys "date" and "timezone". The date
 * goes through Moshi's primitive long adapter and the timezone through its String adapter. Both
 * keys are required, unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DateResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("date", "timezone")
    /**
     * Requested for the primitive long type, matching the non-null Long property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "date")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timezone")

    override fun fromJson(reader: JsonReader): DateResponse {
        reader.beginObject()
        // A nullable boxed Long, so that an absent "date" can be told apart from a value of 0.
        var date: Long? = null
        var timezone: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    date = longAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }

                1 -> {
                    timezone = stringAdapter.fromJson(reader)
                    if (timezone == null) {
                        throw Util.unexpectedNull("timezone", "timezone", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The arguments are positional: date first, timezone second, matching the constructor
        // order.
        return DateResponse(
            date ?: throw Util.missingProperty("date", "date", reader),
            timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
        )
    }

    /**
     * Writes date and then timezone; a null value throws, so nullable fields that hold a
     * DateResponse need a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: DateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        longAdapter.toJson(writer, value.date)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DateResponse)"
}
