/*
 * Converts OrderIncentivesResponse to and from JSON, with one delegate adapter per property.
 * fromJson gathers values into nullable locals as keys arrive in any order and skips unknown keys.
 * It builds the object only after the JSON object closes. No property has a default, so the
 * constructor is called directly, with no mask and no reflection. A JSON null or a missing key for
 * any property throws.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderIncentivesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderIncentivesResponse>() {
    /**
     * Indexes 0 to 2 map to the branches in fromJson, so any reordering here needs the same change
     * there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("maxBonus", "timeToCutoff", "incentives")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "maxBonus")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "timeToCutoff")

    /**
     * Built as a parameterized List type so that each element is decoded by the
     * DailyIncentivesResponse adapter.
     */
    private val incentivesAdapter: JsonAdapter<List<DailyIncentivesResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DailyIncentivesResponse::class.java,
            ),
            emptySet(),
            "incentives",
        )

    override fun toString() = "GeneratedJsonAdapter(OrderIncentivesResponse)"

    override fun fromJson(reader: JsonReader): OrderIncentivesResponse {
        var maxBonus: Float? = null
        var timeToCutoff: Long? = null
        var incentives: List<DailyIncentivesResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so maxBonus 1.0 followed by 2.5
                // yields 2.5.
                0 ->
                    maxBonus = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxBonus", "maxBonus", reader)

                1 ->
                    timeToCutoff = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeToCutoff", "timeToCutoff", reader)

                2 ->
                    incentives = incentivesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("incentives", "incentives", reader)

                -1 -> {
                    // Both calls are needed: skipping only the name would leave the value where
                    // the next name is expected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so if several keys are absent, the error names
        // maxBonus first.
        return OrderIncentivesResponse(
            maxBonus = maxBonus ?: throw Util.missingProperty("maxBonus", "maxBonus", reader),
            timeToCutoff = timeToCutoff ?: throw Util.missingProperty("timeToCutoff", "timeToCutoff", reader),
            incentives = incentives ?: throw Util.missingProperty("incentives", "incentives", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderIncentivesResponse?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("maxBonus")
        floatAdapter.toJson(writer, value.maxBonus)
        writer.name("timeToCutoff")
        longAdapter.toJson(writer, value.timeToCutoff)
        writer.name("incentives")
        incentivesAdapter.toJson(writer, value.incentives)
        writer.endObject()
    }
}
