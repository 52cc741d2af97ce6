/*
 * Reads and writes MobileNumberValidator as a JSON object in which both properties are required.
 * One String adapter serves both keys, and unknown keys are skipped. A JSON null fails at once,
 * while a key absent from the object fails with missingProperty only after the object is closed.
 * toJson writes pattern then writingPattern and rejects a null value.
 */
package com.jalridor.base.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MobileNumberValidatorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MobileNumberValidator>() {
    /**
     * Index 0 is pattern and 1 is writingPattern, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pattern", "writingPattern")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pattern")

    override fun fromJson(reader: JsonReader): MobileNumberValidator {
        var pattern: String? = null
        var writingPattern: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pattern = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pattern", "pattern", reader)
                1 -> writingPattern = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("writingPattern", "writingPattern", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // pattern is checked before writingPattern, so when both are missing the error names
        // pattern.
        return MobileNumberValidator(pattern ?: throw Util.missingProperty("pattern",
            "pattern", reader), writingPattern =
            writingPattern ?: throw Util.missingProperty("writingPattern", "writingPattern",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: MobileNumberValidator?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pattern")
        stringAdapter.toJson(writer, value_.pattern)
        writer.name("writingPattern")
        stringAdapter.toJson(writer, value_.writingPattern)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("MobileNumberValidator").append(')')
        }
}
