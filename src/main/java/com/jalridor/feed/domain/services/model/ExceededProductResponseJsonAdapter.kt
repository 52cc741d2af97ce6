/*
 * Converts ExceededProductResponse to and from a JSON object using Moshi's streaming reader and
 * writer. fromJson walks the object's keys once, matches each one against the options table and
 * passes its value to one of two shared nullable adapters. toJson writes the five keys in a fixed
 * order, whatever order they were read in. No field is required, so neither a missing key nor a
 * null value raises an error.
 */
package com.jalridor.feed.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExceededProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExceededProductResponse>() {

    /**
     * The position of each name here is the index that the when in fromJson switches on, so adding
     * or reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ean",
        "productUuid",
        "productName",
        "originalGmv",
        "applicableGmv"
    )

    /**
     * One String adapter serves all three text fields; the trailing name is only the field label
     * Moshi uses when reporting a failed lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ean")
    /**
     * javaObjectType asks for boxed Double, so a JSON null can come back as a Kotlin null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "originalGmv")

    override fun fromJson(reader: JsonReader): ExceededProductResponse? {
        reader.beginObject()
        var ean: String? = null
        var productUuid: String? = null
        var productName: String? = null
        var originalGmv: Double? = null
        var applicableGmv: Double? = null

        // A key that appears twice overwrites the earlier value. An unknown key makes selectName
        // return -1 without consuming the name, so both the name and the value must be skipped to
        // keep the reader aligned.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ean = nullableStringAdapter.fromJson(reader)
                1 -> productUuid = nullableStringAdapter.fromJson(reader)
                2 -> productName = nullableStringAdapter.fromJson(reader)
                3 -> originalGmv = nullableDoubleAdapter.fromJson(reader)
                4 -> applicableGmv = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no required fields, an empty object {} yields an instance whose five properties are
        // all null.
        return ExceededProductResponse(ean, productUuid, productName, originalGmv, applicableGmv)
    }

    override fun toJson(writer: JsonWriter, value: ExceededProductResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ean")
        nullableStringAdapter.toJson(writer, value.ean)
        writer.name("productUuid")
        nullableStringAdapter.toJson(writer, value.productUuid)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value.productName)
        writer.name("originalGmv")
        nullableDoubleAdapter.toJson(writer, value.originalGmv)
        writer.name("applicableGmv")
        nullableDoubleAdapter.toJson(writer, value.applicableGmv)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExceededProductResponse)"
}
