/*
 * Reads and writes SendFeedbackBody as a JSON object with keys delivery and order, passing each
 * value to the Moshi adapter for its nested type. Reading accepts the keys in any order, skips
 * unknown keys and leaves an absent key null; writing names both keys in a fixed order, delivery
 * then order.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendFeedbackBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SendFeedbackBody>() {
    /**
     * The indices of these names, 0 and 1, are the cases matched in fromJson, so this order must
     * stay in step with the when branches.
     */
    private val options = JsonReader.Options.of("delivery", "order")
    private val deliveryAdapter: JsonAdapter<SendFeedbackBody.Delivery?> =
        moshi.adapter(SendFeedbackBody.Delivery::class.java, emptySet(), "delivery")
    private val orderAdapter: JsonAdapter<SendFeedbackBody.Order?> =
        moshi.adapter(SendFeedbackBody.Order::class.java, emptySet(), "order")
    override fun fromJson(reader: JsonReader): SendFeedbackBody? {
        reader.beginObject()
        var delivery: SendFeedbackBody.Delivery? = null
        var order: SendFeedbackBody.Order? = null
        while (reader.hasNext()) {
            // A key outside options yields -1, and its name and value are skipped, so
            // {"order":{...},"extra":5} still parses with delivery null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> delivery = deliveryAdapter.fromJson(reader)
                1 -> order = orderAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SendFeedbackBody(delivery, order)
    }

    override fun toJson(writer: JsonWriter, value_: SendFeedbackBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery")
        deliveryAdapter.toJson(writer, value_.delivery)
        writer.name("order")
        orderAdapter.toJson(writer, value_.order)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendFeedbackBody)"
}
