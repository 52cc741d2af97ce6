/*
 * Converts WeekDetailResponse to and from JSON. fromJson keeps each of the six properties in a
 * nullable local while keys arrive in any order, skips unknown keys, and builds the object when
 * the JSON object closes. The two breakdown lists share one list adapter and the three amounts
 * share one Double adapter, so only three delegates are created. The lists accept a null or absent
 * key; the date and the amounts throw on either. No property has a default, so the constructor is
 * called directly.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WeekDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WeekDetailResponse>() {
    /**
     * A key's position here is the index that selectName returns, and branches 0 to 5 in fromJson
     * rely on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "date",
            "paidEarningsByType",
            "pendingEarningsByType",
            "paidEarningsSubtotal",
            "pendingEarningsSubtotal",
            "subtotal",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * Shared by paidEarningsByType and pendingEarningsByType, since both are lists of
     * EarningsByTypeResponse.
     */
    private val earningsListAdapter: JsonAdapter<List<EarningsByTypeResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EarningsByTypeResponse::class.java,
            ),
            emptySet(),
            "paidEarningsByType",
        )

    /**
     * Shared by paidEarningsSubtotal, pendingEarningsSubtotal and subtotal.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "paidEarningsSubtotal")

    override fun toString() = "GeneratedJsonAdapter(WeekDetailResponse)"

    override fun fromJson(reader: JsonReader): WeekDetailResponse {
        var date: String? = null
        var paidEarningsByType: List<EarningsByTypeResponse>? = null
        var pendingEarningsByType: List<EarningsByTypeResponse>? = null
        var paidEarningsSubtotal: Double? = null
        var pendingEarningsSubtotal: Double? = null
        var subtotal: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    date =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("date", "date", reader)

                // There is no null check, so a JSON null and an absent key both leave this list
                // null, which the constructor accepts.
                1 -> paidEarningsByType = earningsListAdapter.fromJson(reader)
                2 -> pendingEarningsByType = earningsListAdapter.fromJson(reader)
                3 -> paidEarningsSubtotal =
                    doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paidEarningsSubtotal", "paidEarningsSubtotal", reader)

                4 -> pendingEarningsSubtotal =
                    doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pendingEarningsSubtotal", "pendingEarningsSubtotal", reader)

                // If a key is given twice, the last value wins: subtotal 10.0 followed by 12.5
                // yields 12.5.
                5 -> subtotal =
                    doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtotal", "subtotal", reader)

                -1 -> {
                    // Unknown keys are consumed whole, name and then value, so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported in argument order: date first, then the three amounts
        // in turn.
        return WeekDetailResponse(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            paidEarningsByType = paidEarningsByType,
            pendingEarningsByType = pendingEarningsByType,
            paidEarningsSubtotal =
                paidEarningsSubtotal ?: throw Util.missingProperty("paidEarningsSubtotal", "paidEarningsSubtotal", reader),
            pendingEarningsSubtotal =
                pendingEarningsSubtotal ?: throw Util.missingProperty("pendingEarningsSubtotal", "pendingEarningsSubtotal", reader),
            subtotal = subtotal ?: throw Util.missingProperty("subtotal", "subtotal", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WeekDetailResponse?) {
        // Writes all six keys in declaration order and hands the lists to the shared list adapter
        // even when they are null.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("paidEarningsByType")
        earningsListAdapter.toJson(writer, value.paidEarningsByType)
        writer.name("pendingEarningsByType")
        earningsListAdapter.toJson(writer, value.pendingEarningsByType)
        writer.name("paidEarningsSubtotal")
        doubleAdapter.toJson(writer, value.paidEarningsSubtotal)
        writer.name("pendingEarningsSubtotal")
        doubleAdapter.toJson(writer, value.pendingEarningsSubtotal)
        writer.name("subtotal")
        doubleAdapter.toJson(writer, value.subtotal)
        writer.endObject()
    }
}
