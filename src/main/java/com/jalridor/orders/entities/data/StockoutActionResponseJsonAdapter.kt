/*
 * Maps StockoutActionResponse to and from a JSON object with keys id, description and color. Every
 * field is nullable, so reading never fails for an absent or null key: {} yields an object with
 * all three null. Unknown keys are skipped, and writing names the keys in a fixed order.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockoutActionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StockoutActionResponse>() {
    private val options = JsonReader.Options.of("id", "description", "color")
    /**
     * A single string adapter is shared by all three fields because they have the same type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    override fun fromJson(reader: JsonReader): StockoutActionResponse? {
        reader.beginObject()
        var id: String? = null
        var description: String? = null
        var color: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value replaces the earlier one.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> color = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StockoutActionResponse(id, description, color)
    }

    /**
     * Null input throws; use nullSafe() when the value itself may be null.
     */
    override fun toJson(writer: JsonWriter, value_: StockoutActionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StockoutActionResponse)"
}
