/*
 * Maps Customer to and from a JSON object with the keys "fullName", "mobileCountryCode" and
 * "mobile", which match the property names. A single String adapter reads and writes all three
 * values. Reading skips unknown keys, rejects explicit nulls as soon as they appear, and reports
 * absent keys only after the object closes.
 */
package com.jalridor.checkout.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerJsonAdapter(moshi: Moshi) : JsonAdapter<Customer>() {
    /**
     * selectName yields 0, 1 or 2 by position in this list, or -1 for anything else, and the when
     * branches rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fullName", "mobileCountryCode", "mobile")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fullName")

    override fun fromJson(reader: JsonReader): Customer {
        reader.beginObject()
        var fullName: String? = null
        var mobileCountryCode: String? = null
        var mobile: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    fullName = stringAdapter.fromJson(reader)
                    // Because the field is non-null, a JSON value that decodes to null throws
                    // unexpectedNull here instead of reaching the constructor.
                    if (fullName == null) {
                        throw Util.unexpectedNull("fullName", "fullName", reader)
                    }
                }

                1 ->  {
                    mobileCountryCode = stringAdapter.fromJson(reader)
                    if (mobileCountryCode == null) {
                        throw Util.unexpectedNull("mobileCountryCode", "mobileCountryCode", reader)
                    }
                }

                2 -> {
                    mobile = stringAdapter.fromJson(reader)
                    if (mobile == null) {
                        throw Util.unexpectedNull("mobile", "mobile", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in the order fullName, mobileCountryCode, mobile, so only the
        // first missing one is reported.
        return Customer(
            fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
            mobileCountryCode = mobileCountryCode ?: throw Util.missingProperty("mobileCountryCode", "mobileCountryCode", reader),
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader)
        )
    }

    /**
     * The output key order is fixed regardless of the input order; a null Customer throws instead
     * of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Customer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("mobileCountryCode")
        stringAdapter.toJson(writer, value.mobileCountryCode)
        writer.name("mobile")
        stringAdapter.toJson(writer, value.mobile)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Customer)"
}
