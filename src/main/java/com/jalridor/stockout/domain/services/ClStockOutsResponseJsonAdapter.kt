/*
 * Converts ClStockOutsResponse to and from JSON by hand, using Moshi's streaming reader and
 * writer. The field values are parsed by per-field adapters taken from the Moshi instance at
 * construction, and the options table maps the three JSON keys to indexes 0, 1 and 2. Reading
 * collects values into nullable locals and builds the object at the end, so a missing required key
 * is only detected after the closing brace.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClStockOutsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClStockOutsResponse>() {
    /**
     * Order matters: selectName returns a key's position in this list, and the when branches in
     * fromJson rely on these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("finalUserUuid", "finalUserName",
        "finalUserOrders")

    private val finalUserUuidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "finalUserUuid")

    private val finalUserNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "finalUserName")

    /**
     * Built for List<FinalUserStockOutsResponse>, so each array element goes through the adapter
     * that the same Moshi instance supplies for that type.
     */
    private val finalUserStockOutsAdapter: JsonAdapter<List<FinalUserStockOutsResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FinalUserStockOutsResponse::class.java),
    emptySet(), "finalUserStockOuts")

    override fun fromJson(reader: JsonReader): ClStockOutsResponse {
        var finalUserUuid: String? = null
        var finalUserName: String? = null
        var finalUserStockOuts: List<FinalUserStockOutsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped, so extra fields are
            // ignored. A key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Null is allowed here: an explicit null and an absent key both leave
                // finalUserUuid null.
                0 -> finalUserUuid = finalUserUuidAdapter.fromJson(reader)
                // An explicit null for a required field fails at once with a JsonDataException
                // that names both the Kotlin property and the JSON key.
                1 -> finalUserName = finalUserNameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("finalUserName", "finalUserName",
                            reader)
                2 -> finalUserStockOuts = finalUserStockOutsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("finalUserStockOuts",
                            "finalUserOrders", reader)
            }
        }
        reader.endObject()
        // Absent required keys are reported here, after the whole object has been read. For
        // example, {"finalUserName":"A"} gets this far and then fails on the missing
        // "finalUserOrders".
        return ClStockOutsResponse(
            finalUserUuid = finalUserUuid,
            finalUserName = finalUserName ?:
                    throw Util.missingProperty("finalUserName", "finalUserName", reader),
            finalUserStockOuts = finalUserStockOuts ?:
                    throw Util.missingProperty("finalUserStockOuts", "finalUserOrders", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClStockOutsResponse?) {
        // A null root value is refused. Callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order under their JSON names, so finalUserStockOuts goes out
        // as "finalUserOrders". Whether a null UUID is emitted depends on the writer's
        // serializeNulls setting.
        writer.name("finalUserUuid")
        this.finalUserUuidAdapter.toJson(writer, value.finalUserUuid)
        writer.name("finalUserName")
        this.finalUserNameAdapter.toJson(writer, value.finalUserName)
        writer.name("finalUserOrders")
        this.finalUserStockOutsAdapter.toJson(writer, value.finalUserStockOuts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClStockOutsResponse)"
}
