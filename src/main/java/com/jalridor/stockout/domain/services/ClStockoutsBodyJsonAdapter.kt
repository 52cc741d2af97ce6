/*
 * Reads and writes ClStockoutsBody with Moshi's streaming API, with two keys instead of three.
 * Values are gathered into nullable locals while the object is scanned and are checked after the
 * closing brace. The UUID may be null or absent, but the order list must be present and non-null.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClStockoutsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClStockoutsBody>() {
    /**
     * selectName returns 0 for "finalUserUuid" and 1 for "finalUserOrders", matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("finalUserUuid", "finalUserOrders")

    private val finalUserUuidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "finalUserUuid")

    private val finalUserStockOutsAdapter: JsonAdapter<List<FinalUserStockOutsBody>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FinalUserStockOutsBody::class.java), emptySet(),
        "finalUserStockOuts")

    override fun fromJson(reader: JsonReader): ClStockoutsBody {
        var finalUserUuid: String? = null
        var finalUserStockOuts: List<FinalUserStockOutsBody>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value. A repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> finalUserUuid = finalUserUuidAdapter.fromJson(reader)
                // A null list fails immediately. An empty array is accepted and gives an empty
                // list.
                1 -> finalUserStockOuts = finalUserStockOutsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("finalUserStockOuts",
                            "finalUserOrders", reader)
            }
        }
        reader.endObject()
        // Fails only if "finalUserOrders" never appeared in the object.
        return ClStockoutsBody(
            finalUserUuid = finalUserUuid,
            finalUserStockOuts = finalUserStockOuts ?:
                    throw Util.missingProperty("finalUserStockOuts", "finalUserOrders", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClStockoutsBody?) {
        // A null root is refused here, so a nullable body needs the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the UUID before the orders, under the JSON names.
        writer.name("finalUserUuid")
        this.finalUserUuidAdapter.toJson(writer, value.finalUserUuid)
        writer.name("finalUserOrders")
        this.finalUserStockOutsAdapter.toJson(writer, value.finalUserStockOuts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClStockoutsBody)"
}
