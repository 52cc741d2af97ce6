/*
 * Reads and writes DailyIncentivesResponse as a one-key JSON object. fromJson scans every key,
 * keeps only name and skips the rest. The object must carry a non-null name, or the read fails.
 * toJson writes that single key back.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyIncentivesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyIncentivesResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): DailyIncentivesResponse {
        var name: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives 0 for name and -1 for any other key. For an unknown key, both its
            // name and its value are skipped so the reader stays aligned.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // name can still be unset here only when the key never appeared; for example, {} throws at
        // this point.
        return DailyIncentivesResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyIncentivesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyIncentivesResponse)"
}
