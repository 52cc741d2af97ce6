/*
 * Converts IncentiveDefinitionResponse to and from a seven-key JSON object. fromJson walks the
 * object once, storing each recognised key in a nullable local and skipping the rest. It builds
 * the response only after the closing brace, and only when all seven values are present and
 * non-null. toJson emits the same keys in declaration order. Three delegate adapters, for String,
 * Double and Float, are taken from the supplied Moshi at construction and reused on every call.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IncentiveDefinitionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IncentiveDefinitionResponse>() {

    /**
     * The index of each name in this list is what selectName returns, and it matches branches 0 to
     * 6 below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "summary",
            "description",
            "type",
            "targetValue",
            "bonus",
            "maxBonus"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "targetValue")

    /**
     * Serves both bonus and maxBonus, which are Floats, while targetValue stays a Double.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "bonus")

    override fun fromJson(reader: JsonReader): IncentiveDefinitionResponse {
        var name: String? = null
        var summary: String? = null
        var description: String? = null
        var type: String? = null
        var targetValue: Double? = null
        var bonus: Float? = null
        var maxBonus: Float? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Keys are accepted in any order, and a repeated key keeps its last value; for
            // example, two bonus entries of 5 and 7 leave bonus at 7.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> summary = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("summary", "summary", reader)

                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)

                3 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                4 -> targetValue = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("targetValue", "targetValue", reader)

                // The value is held as a Float, so a bonus like 0.123456789 keeps only about seven
                // significant digits.
                5 -> bonus = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bonus", "bonus", reader)

                6 -> maxBonus = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxBonus", "maxBonus", reader)

                -1 -> {
                    // Skipping both the name and the value of an unrecognised key moves the reader
                    // on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Each absent key throws here, checked in argument order; for example, {} reports name
        // first.
        return IncentiveDefinitionResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            targetValue = targetValue ?: throw Util.missingProperty("targetValue", "targetValue", reader),
            bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader),
            maxBonus = maxBonus ?: throw Util.missingProperty("maxBonus", "maxBonus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IncentiveDefinitionResponse?) {
        // A null response is rejected; wrap this adapter with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("targetValue")
        doubleAdapter.toJson(writer, value_.targetValue)

        writer.name("bonus")
        floatAdapter.toJson(writer, value_.bonus)

        writer.name("maxBonus")
        floatAdapter.toJson(writer, value_.maxBonus)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IncentiveDefinitionResponse)"
}
