/*
 * Reads and writes CustomerCreditCreatedAt as JSON with Moshi. fromJson scans the object once,
 * keeping date and timezone in nullable locals and skipping unknown keys. It throws when either
 * value is null or missing, as neither field has a default. toJson writes date first, then
 * timezone.
 */
package com.jalridor.profile.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerCreditCreatedAtJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerCreditCreatedAt>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "timezone")

    /**
     * Primitive Long adapter, used only for the date field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timezone")

    override fun fromJson(reader: JsonReader): CustomerCreditCreatedAt {
        // Locals start null so the checks after endObject can tell whether each key was seen. A
        // repeated key keeps the last value.
        var date: Long? = null
        var timezone: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    date = longAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                1 -> {
                    timezone = stringAdapter.fromJson(reader)
                    // Rejects an explicit null timezone; a missing key is reported separately
                    // after the loop.
                    if (timezone == null) {
                        throw Util.unexpectedNull("timezone", "timezone",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only an absent date reaches this point, because a null date already threw inside the
        // loop.
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        }
        if (timezone == null) {
            throw Util.missingProperty("timezone", "timezone", reader)
        }
        // Both values are smart-cast to non-null by the checks above.
        return CustomerCreditCreatedAt(date, timezone)
    }

    override fun toJson(writer: JsonWriter, value: CustomerCreditCreatedAt?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("date")
        longAdapter.toJson(writer, value.date)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "CustomerCreditCreatedAt" + ")")
    }
}
