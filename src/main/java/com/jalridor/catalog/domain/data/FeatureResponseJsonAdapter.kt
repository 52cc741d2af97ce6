/*
 * Reads and writes FeatureResponse through Moshi. fromJson matches each key against the options
 * table, stores the string in a nullable local, skips unknown keys, and constructs the response
 * after endObject. An explicit null throws unexpectedNull during the loop, while an absent key
 * throws missingProperty at construction. toJson writes name then value with one shared string
 * adapter.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FeatureResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureResponse>() {
    /**
     * Index 0 maps to featureName and index 1 to featureValue in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "featureName")

    override fun toString(): String = "GeneratedJsonAdapter(FeatureResponse)"

    override fun fromJson(reader: JsonReader): FeatureResponse {
        var featureName: String? = null
        var featureValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> featureName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("featureName", "name", reader)
                1 -> featureValue = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("featureValue", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"name":"Color"} the loop ends with featureValue still null, so this throws
        // missingProperty for value.
        return FeatureResponse(
            featureName = featureName ?: throw Util.missingProperty("featureName", "name", reader),
            featureValue = featureValue ?: throw Util.missingProperty("featureValue", "value",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FeatureResponse?) {
        // Null input is rejected outright rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.featureName)
        writer.name("value")
        stringAdapter.toJson(writer, value.featureValue)
        writer.endObject()
    }
}
