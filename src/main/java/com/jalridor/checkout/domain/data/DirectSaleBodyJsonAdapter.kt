/*
 * Reads and writes DirectSaleBody as a one-key JSON object {"feedId": ...}. Any other key is
 * skipped on input, and only "feedId" is written.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DirectSaleBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DirectSaleBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feedId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "feedId")

    override fun fromJson(reader: JsonReader): DirectSaleBody {
        reader.beginObject()
        var feedId: String? = null
        while (reader.hasNext()) {
            // With one option, selectName returns 0 for "feedId" and -1 for everything else.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated "feedId" key overwrites the earlier value.
                    feedId = stringAdapter.fromJson(reader)
                    if (feedId == null) {
                        throw Util.unexpectedNull("feedId", "feedId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An object such as {} or {"other": 1} reaches this point with feedId still null and
        // throws missingProperty.
        return DirectSaleBody(
            feedId = feedId ?: throw Util.missingProperty("feedId", "feedId", reader)
        )
    }

    /**
     * Null input throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DirectSaleBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedId")
        stringAdapter.toJson(writer, value.feedId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DirectSaleBody)"
}
