/*
 * Reads and writes CustomerCreditResponse as a JSON object with required credit and createdAt
 * keys. fromJson reads credit as a primitive Double and reads createdAt through the adapter Moshi
 * returns for CustomerCreditCreatedAt. It fails on an explicit null at once and on a missing key
 * after the object closes. toJson writes credit through JsonHelper, which also emits the name of
 * the next key.
 */
package com.jalridor.checkout.domain.data

import bc.JsonHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerCreditResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerCreditResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("credit", "createdAt")

    private val creditAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "credit")

    private val createdAtAdapter: JsonAdapter<CustomerCreditCreatedAt> =
        moshi.adapter(
            CustomerCreditCreatedAt::class.java,
            emptySet(),
            "createdAt"
        )

    override fun fromJson(reader: JsonReader): CustomerCreditResponse {
        var credit: Double? = null
        var createdAt: CustomerCreditCreatedAt? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for credit throws here instead of leaving credit unset.
                    credit = creditAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("credit", "credit", reader)
                }

                1 -> {
                    createdAt = createdAtAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "createdAt",
                            "createdAt",
                            reader
                        )
                }

                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // When both keys are missing, the error names credit, since it is checked first.
        return CustomerCreditResponse(
            credit = credit
                ?: throw Util.missingProperty("credit", "credit", reader),
            createdAt = createdAt
                ?: throw Util.missingProperty("createdAt", "createdAt", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CustomerCreditResponse?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // The createdAt value below has no name() call of its own. It relies on this helper having
        // written that name, so the two calls must stay together and in this order.
        writer.name("credit")
        // Writes the credit value, then the name of the following property.
        JsonHelper.toJsonNonNull(value.credit, creditAdapter, writer, "createdAt")
        createdAtAdapter.toJson(writer, value.createdAt)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CustomerCreditResponse)"
    }
}
