/*
 * Reads and writes CustomerCreditCreatedAt as a JSON object with required date and timezone keys.
 * Each value is read through its own Moshi adapter, and a JSON null throws unexpectedNull at once.
 * Unknown keys are skipped, and a missing key throws missingProperty after the object closes.
 * toJson writes date, then timezone.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerCreditCreatedAtJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerCreditCreatedAt>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("date", "timezone")

    /**
     * Primitive Long adapter for date. The nullable locals below only track whether a key was
     * seen.
     */
    private val dateAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "date")

    private val timezoneAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timezone")

    override fun fromJson(reader: JsonReader): CustomerCreditCreatedAt {
        // Null means the key has not been seen yet. A repeated key overwrites the earlier value.
        var date: Long? = null
        var timezone: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    date = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                }

                1 -> {
                    timezone = timezoneAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "timezone",
                            "timezone",
                            reader
                        )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Checks run in argument order, so when both keys are missing the error names date.
        return CustomerCreditCreatedAt(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            timezone = timezone ?: throw Util.missingProperty(
                "timezone",
                "timezone",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CustomerCreditCreatedAt?
    ) {
        // A bare null throws instead of writing JSON null. Wrap the adapter with nullSafe() when
        // values may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("date")
        dateAdapter.toJson(writer, value.date)

        writer.name("timezone")
        timezoneAdapter.toJson(writer, value.timezone)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CustomerCreditCreatedAt)"
    }
}
