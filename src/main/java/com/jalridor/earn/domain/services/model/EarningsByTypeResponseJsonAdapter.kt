/*
 * Maps EarningsByTypeResponse to and from a five-key JSON object. fromJson fills nullable locals
 * from the keys it recognises and ignores the others. It constructs the response only after the
 * closing brace, and only once every key has been seen with a non-null value. toJson writes the
 * keys in the order periodicity, type, color, description, bonus. A single shared string adapter
 * covers all four text fields.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EarningsByTypeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EarningsByTypeResponse>() {

    /**
     * Indices 0 to 4 in this list are the branch numbers in fromJson. Reordering this list without
     * reordering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "periodicity",
            "type",
            "color",
            "description",
            "bonus"
        )

    /**
     * Shared by all four string fields; the name given here only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "periodicity")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "bonus")

    override fun fromJson(reader: JsonReader): EarningsByTypeResponse {
        var periodicity: String? = null
        var type: String? = null
        var color: String? = null
        var description: String? = null
        var bonus: Double? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a field throws here rather than leaving the field unset. A
                // missing key is reported separately, after the object ends.
                0 -> periodicity = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("periodicity", "periodicity", reader)

                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                2 -> color = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("color", "color", reader)

                3 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)

                4 -> bonus = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bonus", "bonus", reader)

                -1 -> {
                    // An unmatched key such as {"extra":[1,2]} is dropped whole, including any
                    // nested values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Any absent key throws here. If both color and bonus are absent, color is reported,
        // because the arguments are checked top to bottom.
        return EarningsByTypeResponse(
            periodicity = periodicity ?: throw Util.missingProperty("periodicity", "periodicity", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EarningsByTypeResponse?) {
        // Writing a null response is refused; callers that need null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("periodicity")
        stringAdapter.toJson(writer, value_.periodicity)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("color")
        stringAdapter.toJson(writer, value_.color)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        writer.name("bonus")
        doubleAdapter.toJson(writer, value_.bonus)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EarningsByTypeResponse)"
}
