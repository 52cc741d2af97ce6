/*
 * Reads and writes SearchProductMetadataResponse, whose one field is both nullable and defaulted.
 * fromJson records in a bit mask whether unit_of_measure appeared, and picks how to construct the
 * result from that mask. toJson passes the key and its possibly null value to the writer.
 */
package com.jalridor.search.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("PrivatePropertyName", "LongLine", "MaxLineLength")
internal class SearchProductMetadataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchProductMetadataResponse>() {
    private val options: JsonReader.Options
            = JsonReader.Options.of("unit_of_measure")

    private val stringAdapter: JsonAdapter<String?>
            = moshi.adapter(String::class.java, emptySet(),
        "unitOfMeasure")

    @Volatile
    private var constructorRef: Constructor<SearchProductMetadataResponse>? = null

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(SearchProductMetadataResponse)") }

    override fun fromJson(reader: JsonReader): SearchProductMetadataResponse {
        reader.beginObject()
        // Bit 0 stays set while unit_of_measure is absent, so the default value is used.
        var mask0 = -1
        var unitOfMeasure: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted and stored as null, and it still clears bit 0
                    // because the key was present.
                    unitOfMeasure = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Example: if the key is present, mask0 is -1 with bit 0 cleared, which is -2, so the
        // plain constructor runs. If the key is absent, mask0 stays -1 and the reflective path
        // runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            SearchProductMetadataResponse(
                unitOfMeasure = unitOfMeasure
            )
        } else {
            val localConstructor: Constructor<SearchProductMetadataResponse> =
                this.constructorRef ?:
                SearchProductMetadataResponse::class.java.getDeclaredConstructor(String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Because bit 0 of mask0 is set, the constructor uses the declared default instead of
            // the passed unitOfMeasure. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                unitOfMeasure,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchProductMetadataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit_of_measure")
        // Whether a null value is written as null or dropped along with its name depends on the
        // writer's serializeNulls setting.
        stringAdapter.toJson(writer, value_.unitOfMeasure)
        writer.endObject()
    }
}
