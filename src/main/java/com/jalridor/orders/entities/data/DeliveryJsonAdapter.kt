/*
 * Maps Delivery to and from a JSON object with the required string keys key and label, both
 * handled by one String adapter. Reading skips unlisted keys and rejects an explicit null for
 * either key as soon as it is read. An absent key is rejected after the object ends. Writing emits
 * key and then label.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Delivery>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "label")
    private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "key")

    override fun fromJson(reader: JsonReader): Delivery {
        reader.beginObject()
        var key: String? = null
        var label: String? = null
        while (reader.hasNext()) {
            // For {"label":"b","key":"a","x":1}, selectName yields 1, 0 and -1, so input key order
            // does not matter and x is dropped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> key = keyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> label = keyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
            }
        }
        reader.endObject()
        // Both values must be non-null by now, and whichever key never appeared is reported as a
        // missing property.
        return Delivery(
            key = key ?: throw Util.missingProperty("key", "key",
                reader),
            label = label ?: throw Util.missingProperty("label", "label",
                reader)
        )
    }

    /**
     * Always writes key before label, whatever order they had in the JSON that was read.
     */
    override fun toJson(writer: JsonWriter, value: Delivery?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        keyAdapter.toJson(writer, value_.key)
        writer.name("label")
        keyAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Delivery)"
}
