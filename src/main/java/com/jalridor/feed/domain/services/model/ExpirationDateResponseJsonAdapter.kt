/*
 * Converts ExpirationDateResponse to and from a two-key JSON object. fromJson collects date and
 * timezone into nullable locals while it scans the keys, then demands both once endObject has run.
 * An explicit JSON null for either key fails as soon as it is read. An absent key fails only after
 * the whole object has been consumed.
 */
package com.jalridor.feed.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ExpirationDateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExpirationDateResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("date", "timezone")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "date")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timezone")

    override fun fromJson(reader: JsonReader): ExpirationDateResponse? {
        reader.beginObject()
        // The locals start as null, so a null after the loop means the key never appeared.
        var date: Long? = null
        var timezone: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"date":null,"timezone":"x"} stops here with unexpectedNull naming
                // date, before timezone is read.
                0 -> date = longAdapter.fromJson(reader) ?: throw unexpectedNull("date", "date", reader)
                1 -> timezone = stringAdapter.fromJson(reader) ?: throw unexpectedNull("timezone", "timezone", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val safeDate = date ?: throw missingProperty("date", "date", reader)
        // For example, {"date":5} ends the loop with timezone still null, so this line throws
        // missingProperty for timezone.
        val safeTimezone = timezone ?: throw missingProperty("timezone", "timezone", reader)
        return ExpirationDateResponse(safeDate, safeTimezone)
    }

    override fun toJson(writer: JsonWriter, value: ExpirationDateResponse?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(ExpirationDateResponse)"
}
