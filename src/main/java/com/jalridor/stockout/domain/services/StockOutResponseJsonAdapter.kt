/*
 * Reads and writes a StockOutResponse as a JSON object with three list properties, passing each
 * list to a nested Moshi adapter built once in the constructor. fromJson accepts the keys in any
 * order and fills one local per property. It builds the response only after the object is closed
 * and all three locals are set. toJson always writes the three keys in one fixed order.
 */
package com.jalridor.stockout.domain.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StockOutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StockOutResponse>() {

    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("actions", "pendingActions", "resolved")

    private val listOfStockOutActionResponseAdapter: JsonAdapter<List<StockOutActionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StockOutActionResponse::class.java),
            emptySet(),
            "actions"
        )

    // Shared by "pendingActions" and "resolved"
    private val listOfClStockOutsResponseAdapter: JsonAdapter<List<ClStockOutsResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ClStockOutsResponse::class.java),
            emptySet(),
            "pendingActions"
        )

    /**
     * A key given twice keeps its last value. An explicit JSON null for any property throws
     * unexpectedNull at once. A key that never appears throws missingProperty after endObject, so
     * {"actions":[],"pendingActions":[]} fails on resolved.
     */
    override fun fromJson(reader: JsonReader): StockOutResponse {
        reader.beginObject()
        var actions: List<StockOutActionResponse>? = null
        var pendingActions: List<ClStockOutsResponse>? = null
        var resolved: List<ClStockOutsResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actions = listOfStockOutActionResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actions", "actions", reader)
                1 -> pendingActions = listOfClStockOutsResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pendingActions", "pendingActions", reader)
                2 -> resolved = listOfClStockOutsResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("resolved", "resolved", reader)
                -1 -> {
                    // An unknown key makes selectName return -1 without consuming the name, so the
                    // name and then its whole value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (actions == null) {
            throw Util.missingProperty("actions", "actions", reader)
        }
        if (pendingActions == null) {
            throw Util.missingProperty("pendingActions", "pendingActions", reader)
        }
        if (resolved == null) {
            throw Util.missingProperty("resolved", "resolved", reader)
        }
        return StockOutResponse(actions, pendingActions, resolved)
    }

    override fun toJson(writer: JsonWriter, value_: StockOutResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actions")
        listOfStockOutActionResponseAdapter.toJson(writer, value_.actions)
        writer.name("pendingActions")
        listOfClStockOutsResponseAdapter.toJson(writer, value_.pendingActions)
        writer.name("resolved")
        listOfClStockOutsResponseAdapter.toJson(writer, value_.resolved)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StockOutResponse)"
}
