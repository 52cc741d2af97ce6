/*
 * Reads and writes CustomerCreditResponse as JSON with Moshi. It decodes credit as a number and
 * hands the nested createdAt object to the adapter Moshi returns for CustomerCreditCreatedAt.
 * fromJson reads keys in any order and skips unknown ones. It throws when either value is null or
 * absent. toJson writes credit first, then createdAt.
 */
package com.jalridor.profile.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerCreditResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerCreditResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("credit", "createdAt")

    /**
     * Primitive Double adapter, used only for credit.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "credit")

    /**
     * Nested createdAt objects are parsed entirely by this adapter, so their own required date and
     * timezone are enforced there.
     */
    private val customerCreditCreatedAtAdapter: JsonAdapter<CustomerCreditCreatedAt> =
        moshi.adapter(CustomerCreditCreatedAt::class.java, emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): CustomerCreditResponse {
        // Locals stay null until their key is read; the checks after the loop use that to detect
        // absent keys, and a repeated key keeps the last value.
        var credit: Double? = null
        var createdAt: CustomerCreditCreatedAt? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    credit = doubleAdapter.fromJson(reader)
                    if (credit == null) {
                        throw Util.unexpectedNull("credit", "credit", reader)
                    }
                }
                1 -> {
                    createdAt = customerCreditCreatedAtAdapter.fromJson(reader)
                    // Rejects an explicit null createdAt; an absent key is reported after the loop
                    // instead.
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt",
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

        // Only an absent credit reaches this point, because a null credit already threw inside the
        // loop.
        if (credit == null) {
            throw Util.missingProperty("credit", "credit", reader)
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
        }
        // Both values are smart-cast to non-null by the checks above.
        return CustomerCreditResponse(credit, createdAt)
    }

    override fun toJson(writer: JsonWriter, value: CustomerCreditResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("credit")
        doubleAdapter.toJson(writer, value.credit)
        writer.name("createdAt")
        customerCreditCreatedAtAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "CustomerCreditResponse" + ")")
    }
}
