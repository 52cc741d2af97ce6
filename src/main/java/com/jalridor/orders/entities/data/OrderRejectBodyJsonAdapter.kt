/*
 * Maps OrderRejectBody to and from a JSON object whose only read key is reason, using a non-null
 * String adapter; unknown keys are skipped on read.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderRejectBodyJsonAdapter(moshi: Moshi) : JsonAdapter<OrderRejectBody>() {
    private val options = JsonReader.Options.of("reason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "reason")

    /**
     * An explicit null for reason fails inside the loop with unexpectedNull. An object without the
     * key, such as {}, reaches the last line and fails with missingProperty. A repeated reason key
     * keeps the last value.
     */
    override fun fromJson(reader: JsonReader): OrderRejectBody {
        var result0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = stringAdapter.fromJson(reader)
                    if (result0 == null) {
                        throw Util.unexpectedNull("reason", "reason", reader)
                    }
                }
            }
        }
        reader.endObject()
        return OrderRejectBody(result0 ?: throw Util.missingProperty("reason", "reason", reader))
    }

    /**
     * A null body throws rather than writing JSON null; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: OrderRejectBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("reason")
            stringAdapter.toJson(writer, value_.reason)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderRejectBody)"
    }
}
