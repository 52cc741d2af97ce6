/*
 * Converts EndUserDataResponse to and from a JSON object with four required string keys, and hands
 * every value to one shared string adapter. Reading collects values into local holders and builds
 * the object only after the closing brace. So an absent key fails only once the whole object has
 * been read, while a key holding null fails at once. Writing always emits all four keys in a fixed
 * order.
 */
package com.jalridor.basket.domain.services

import jp.JsonAdapter
import jp.JsonReader
import jp.JsonWriter
import jp.Moshi
import app.json.Util

class EndUserDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EndUserDataResponse>() {

    /**
     * The order of these names sets the indices 0 to 3 that fromJson's branches switch on, so
     * changing one order without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("firstName", "lastName", "mobile", "mobileCountryCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String = "GeneratedJsonAdapter(EndUserDataResponse)"

    override fun fromJson(reader: JsonReader): EndUserDataResponse {
        var firstName: String? = null
        var lastName: String? = null
        var mobile: String? = null
        var mobileCountryCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws here, before the rest of the object
                // is read.
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                2 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                3 -> mobileCountryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mobileCountryCode", "mobileCountryCode", reader)

                -1 -> {
                    // Keys outside the four are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A holder is still null here only if its key never appeared. For example,
        // {"firstName":"A","lastName":"B","mobile":"1"} gets here with mobileCountryCode null and
        // throws the missing-property error.
        return EndUserDataResponse(
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
            mobileCountryCode = mobileCountryCode
                ?: throw Util.missingProperty("mobileCountryCode", "mobileCountryCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EndUserDataResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("mobileCountryCode")
        stringAdapter.toJson(writer, value_.mobileCountryCode)
        writer.endObject()
    }
}
