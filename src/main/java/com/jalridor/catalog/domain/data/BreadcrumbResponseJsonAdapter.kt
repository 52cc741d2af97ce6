/*
 * Reads and writes BreadcrumbResponse through Moshi. fromJson walks the object's keys against a
 * fixed options table, holds each string in a nullable local, and builds the response only after
 * endObject. A key that never appears therefore surfaces as a missingProperty error, while an
 * explicit JSON null surfaces as an unexpectedNull error. toJson emits both fields under their
 * JSON names through the same string adapter.
 */
package com.jalridor.catalog.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BreadcrumbResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BreadcrumbResponse>() {
    /**
     * Positions here are the selectName results: 0 is name, 1 is slug, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "slug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "categoryName")

    override fun toString(): String = "GeneratedJsonAdapter(BreadcrumbResponse)"

    override fun fromJson(reader: JsonReader): BreadcrumbResponse {
        var categoryName: String? = null
        var categorySlug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryName", "name", reader)
                1 -> categorySlug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categorySlug", "slug", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader aligned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BreadcrumbResponse(
            categoryName = categoryName ?: throw Util.missingProperty("categoryName", "name", reader),
            categorySlug = categorySlug ?: throw Util.missingProperty("categorySlug", "slug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BreadcrumbResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("slug")
        stringAdapter.toJson(writer, value.categorySlug)
        writer.endObject()
    }
}
