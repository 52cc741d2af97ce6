/*
 * Converts IncentivesApplicableSalesResponse to and from a JSON object whose four keys match the
 * property names. Reading gathers each known key into a nullable local and skips unknown keys. It
 * builds the object only after the closing brace, so key order in the input does not matter.
 * Writing emits the four keys in a fixed order. The option table and the three delegate adapters
 * are created once per adapter instance and reused on every call.
 */
package com.jalridor.orders.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IncentivesApplicableSalesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IncentivesApplicableSalesResponse>() {

    /**
     * The positions 0 to 3 of these names are the cases matched in fromJson, so reordering them
     * changes which property each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderNumber", "userUuid",
            "totalBonusAchieved", "incentives")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "orderNumber")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "totalBonusAchieved")

    /**
     * The list adapter is resolved from the Moshi instance, so each list item is handled by
     * whatever adapter that instance supplies for IncentiveResponse.
     */
    private val incentivesAdapter: JsonAdapter<List<IncentiveResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, IncentiveResponse::class.java),
            emptySet(), "incentives")

    override fun fromJson(reader: JsonReader): IncentivesApplicableSalesResponse {
        var orderNumber: String? = null
        var userUuid: String? = null
        var totalBonusAchieved: Double? = null
        var incentives: List<IncentiveResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last one wins. An explicit
                // JSON null is rejected here instead of being stored.
                0 -> orderNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderNumber", "orderNumber", reader)
                1 -> userUuid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userUuid", "userUuid", reader)
                2 -> totalBonusAchieved = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalBonusAchieved",
                                "totalBonusAchieved", reader)
                3 -> incentives = incentivesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("incentives", "incentives", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the loop moves on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws here. For example,
        // {"orderNumber":"A1","userUuid":"u","incentives":[]} fails on totalBonusAchieved.
        return IncentivesApplicableSalesResponse(
                orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber",
                        "orderNumber", reader),
                userUuid = userUuid ?: throw Util.missingProperty("userUuid", "userUuid", reader),
                totalBonusAchieved = totalBonusAchieved ?: throw Util.missingProperty(
                        "totalBonusAchieved", "totalBonusAchieved", reader),
                incentives = incentives ?: throw Util.missingProperty("incentives",
                        "incentives", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IncentivesApplicableSalesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value.orderNumber)
        writer.name("userUuid")
        stringAdapter.toJson(writer, value.userUuid)
        writer.name("totalBonusAchieved")
        doubleAdapter.toJson(writer, value.totalBonusAchieved)
        writer.name("incentives")
        incentivesAdapter.toJson(writer, value.incentives)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IncentivesApplicableSalesResponse)"
}
