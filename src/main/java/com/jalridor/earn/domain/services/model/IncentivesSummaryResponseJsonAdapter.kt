/*
 * Converts IncentivesSummaryResponse to and from JSON, with one delegate adapter per property
 * built from the Moshi instance. fromJson reads keys in any order and skips unknown ones. It uses
 * a bit mask to record whether weeklyIncentives appeared, because that property has a Kotlin
 * default. If the key appeared, the primary constructor is called directly. If not, a
 * default-argument constructor found by reflection and cached in constructorRef lets Kotlin supply
 * the default.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IncentivesSummaryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IncentivesSummaryResponse>() {
    /**
     * selectName returns a key's index in this list, so the order must match the 0, 1 and 2
     * branches in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("totalEarnings", "orderIncentives", "weeklyIncentives")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "totalEarnings")

    private val orderIncentivesAdapter: JsonAdapter<OrderIncentivesResponse?> =
        moshi.adapter(OrderIncentivesResponse::class.java, emptySet(), "orderIncentives")

    private val weeklyIncentivesAdapter: JsonAdapter<WeeklyIncentivesResponse?> =
        moshi.adapter(WeeklyIncentivesResponse::class.java, emptySet(), "weeklyIncentives")

    /**
     * Filled lazily on first use; two threads may both look it up, and each stores the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<IncentivesSummaryResponse>? = null

    override fun toString() = "GeneratedJsonAdapter(IncentivesSummaryResponse)"

    override fun fromJson(reader: JsonReader): IncentivesSummaryResponse {
        var totalEarnings: Double? = null
        var orderIncentives: OrderIncentivesResponse? = null
        var weeklyIncentives: WeeklyIncentivesResponse? = null

        // Every bit starts set, meaning "use the default"; only bit 2, for weeklyIncentives, is
        // ever cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here, while an absent key is reported later by
                // missingProperty.
                0 -> totalEarnings = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalEarnings", "totalEarnings", reader)
                1 -> orderIncentives = orderIncentivesAdapter.fromJson(reader)
                // The bit is cleared even when the value is null: -1 and 4.inv() gives 0xfffffffb.
                2 -> weeklyIncentives = weeklyIncentivesAdapter.fromJson(reader).also { mask = mask and 4.inv() }

                -1 -> reader.skipName()
                    .also { reader.skipValue() }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        if (mask == 0xfffffffb.toInt()) {
            return IncentivesSummaryResponse(totalEarnings ?: throw Util.missingProperty("totalEarnings", "totalEarnings", reader), orderIncentives, weeklyIncentives)
        } else {
            // The default-argument constructor takes the three values, the mask and a marker; with
            // bit 2 still set, Kotlin substitutes null for weeklyIncentives.
            val localConstructor: Constructor<IncentivesSummaryResponse> = this.constructorRef ?: (IncentivesSummaryResponse::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, OrderIncentivesResponse::class.java, WeeklyIncentivesResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })

            return localConstructor.newInstance(totalEarnings ?: throw Util.missingProperty("totalEarnings", "totalEarnings", reader), orderIncentives, weeklyIncentives, mask, null)
        }
    }

    /**
     * Writes all three keys in declaration order and passes nullable values to their adapters as
     * they are.
     */
    override fun toJson(writer: JsonWriter, value: IncentivesSummaryResponse?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("totalEarnings")
        doubleAdapter.toJson(writer, value.totalEarnings)
        writer.name("orderIncentives")
        orderIncentivesAdapter.toJson(writer, value.orderIncentives)
        writer.name("weeklyIncentives")
        weeklyIncentivesAdapter.toJson(writer, value.weeklyIncentives)
        writer.endObject()
    }
}
