/*
 * Converts DateResponse to and from a JSON object holding a numeric date and a timezone string,
 * both required. fromJson walks the keys and sends each known one to its typed adapter, skipping
 * any other key along with its value. After endObject it throws if either field was never set.
 * toJson writes date first and timezone second.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "timezone")
    /**
     * Uses Moshi's primitive long adapter, and the date branch's elvis guards against any null it
     * returns.
     */
    private val dateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
        "date")
    private val timezoneAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "timezone")

    override fun fromJson(reader: JsonReader): DateResponse {
        reader.beginObject()
        var date: Long? = null
        var timezone: String? = null
        while (reader.hasNext()) {
            // A key that appears twice keeps only its second value, because each branch overwrites
            // its local.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> date = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date",
                        "date", reader)
                1 -> timezone = timezoneAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timezone",
                        "timezone", reader)
            }
        }
        reader.endObject()
        // For {"date": 5} timezone is still null here, so this throws a missing-property error for
        // timezone and no DateResponse is built.
        return DateResponse(
            date = date ?: throw Util.missingProperty("date",
                "date", reader),
            timezone = timezone ?: throw Util.missingProperty("timezone",
                "timezone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DateResponse?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("timezone")
        timezoneAdapter.toJson(writer, value_.timezone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DateResponse)"
}
