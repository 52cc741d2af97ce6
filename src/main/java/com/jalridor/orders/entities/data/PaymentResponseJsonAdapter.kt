/*
 * Reads and writes PaymentResponse as a JSON object holding a single type key, skipping any other
 * keys on input.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PaymentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    /**
     * Nullable adapter, so a JSON null for type is kept as null rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    override fun fromJson(reader: JsonReader): PaymentResponse {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Nothing checks for absence, so a missing type and a null type both give a
                    // PaymentResponse with type null; a repeated key keeps the last value.
                    type = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return PaymentResponse(
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentResponse?) {
        // A null value is rejected here; callers that want null written must use the nullSafe
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("PaymentResponse")
        append(')')
    }
}
