/*
 * Converts CreateRestockBody to and from a JSON object with the keys clientProductOrderId,
 * quantity, comments, reason and images. The two required text keys share one String adapter, and
 * the two optional ones share another. Reading walks the object's keys, matches each against the
 * options table and keeps the last value seen for each key. The object is built only after the
 * whole JSON object is consumed, so a missing required key is reported after endObject. Writing
 * emits all five keys in one fixed order.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateRestockBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateRestockBody>() {
    /**
     * fromJson's branches depend on this index order: 0 is clientProductOrderId, 1 quantity, 2
     * comments, 3 reason, 4 images.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clientProductOrderId", "quantity", "comments",
        "reason", "images"
    )
    /**
     * Also reads and writes reason, since both are plain required strings.
     */
    private val clientProductOrderIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "clientProductOrderId"
    )
    private val quantityAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(), "quantity"
    )
    /**
     * Handles both comments and images, and a JSON null is kept as null rather than raising an
     * error.
     */
    private val commentsAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "comments"
    )

    override fun fromJson(reader: JsonReader): CreateRestockBody {
        reader.beginObject()
        var clientProductOrderId: String? = null
        var quantity: Double? = null
        var comments: String? = null
        var reason: String? = null
        var images: String? = null
        while (reader.hasNext()) {
            // For {"quantity": 2, "x": true}, selectName returns 1 and then -1, so quantity
            // becomes 2.0 and x is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> clientProductOrderId =
                    clientProductOrderIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "clientProductOrderId", "clientProductOrderId", reader)
                1 -> quantity = quantityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                2 -> comments = commentsAdapter.fromJson(reader)
                3 -> reason = clientProductOrderIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reason", "reason", reader)
                4 -> images = commentsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any required local still null here means its key never appeared, and the
        // missing-property error names both the Kotlin property and the JSON key; comments and
        // images may stay null.
        return CreateRestockBody(
            clientProductOrderId = clientProductOrderId ?: throw Util.missingProperty(
                "clientProductOrderId", "clientProductOrderId", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            comments = comments,
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
            images = images
        )
    }

    /**
     * Keys are written in the same order as the options table, and whether a null comments or
     * images entry shows up depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CreateRestockBody?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("clientProductOrderId")
        clientProductOrderIdAdapter.toJson(writer, value_.clientProductOrderId)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value_.quantity)
        writer.name("comments")
        commentsAdapter.toJson(writer, value_.comments)
        writer.name("reason")
        clientProductOrderIdAdapter.toJson(writer, value_.reason)
        writer.name("images")
        commentsAdapter.toJson(writer, value_.images)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateRestockBody)"
}
