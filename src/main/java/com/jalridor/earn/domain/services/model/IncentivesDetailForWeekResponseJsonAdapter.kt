/*
 * Converts IncentivesDetailForWeekResponse to and from JSON, reading keys in any order into
 * nullable locals and building the object once the JSON object closes. Because defaultSelectedDay
 * has a Kotlin default, fromJson uses a bit mask to record whether that key was seen. If it was,
 * the ordinary constructor is called directly. If not, the Kotlin defaults constructor is looked
 * up by reflection, cached in constructorRef and called with the mask, so that it supplies 0.
 * toJson always writes all eleven properties, so its output decodes through the direct path.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("CONFLICTING_OVERLOADS")
class IncentivesDetailForWeekResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IncentivesDetailForWeekResponse>() {
    /**
     * selectName returns a key's position in this list, so the order must match the branch numbers
     * 0 to 10 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("year",
            "week", "start", "end", "totalEarnings", "upperBar", "midBar", "weekDetail",
            "previousWeek", "nextWeek", "defaultSelectedDay")

    /**
     * A single Int adapter serves year, week and defaultSelectedDay; the field name given here
     * appears only in lookup error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "year")

    /**
     * This String adapter is typed non-null and is shared by start, end and previousWeek, each of
     * which rejects a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "start")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "totalEarnings")

    /**
     * Types.newParameterizedType builds the List<WeekDetailResponse> type, so Moshi picks an
     * adapter that decodes each element as a WeekDetailResponse.
     */
    private val weekDetailListAdapter: JsonAdapter<List<WeekDetailResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, WeekDetailResponse::class.java),
            emptySet(), "weekDetail")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nextWeek")

    /**
     * Volatile makes a constructor cached by one thread visible to other threads; if two threads
     * both find it null, each simply repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<IncentivesDetailForWeekResponse>? = null

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): IncentivesDetailForWeekResponse {
        var year: Int? = null
        var week: Int? = null
        var start: String? = null
        var end: String? = null
        var totalEarnings: Double? = null
        var upperBar: Double? = null
        var midBar: Double? = null
        var weekDetail: List<WeekDetailResponse>? = null
        var previousWeek: String? = null
        var nextWeek: String? = null
        // Starts at 0, matching the declared default, although on the reflective path the
        // constructor ignores this value because bit 10 of the mask is still set.
        var defaultSelectedDay: Int? = 0
        // Bit 10 is cleared once defaultSelectedDay has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> year = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("year", "year", reader)
                1 -> week = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("week", "week", reader)
                2 -> start = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("start", "start", reader)
                3 -> end = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("end", "end", reader)
                4 -> totalEarnings = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalEarnings",
                                "totalEarnings", reader)
                5 -> upperBar = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("upperBar", "upperBar", reader)
                6 -> midBar = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("midBar", "midBar", reader)
                7 -> weekDetail = weekDetailListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("weekDetail", "weekDetail",
                                reader)
                8 -> previousWeek = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("previousWeek", "previousWeek",
                                reader)
                // nextWeek is the only string property that may be null or absent.
                9 -> nextWeek = nullableStringAdapter.fromJson(reader)
                10 -> {
                    defaultSelectedDay = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("defaultSelectedDay",
                                    "defaultSelectedDay", reader)
                    // -1 with bit 10 cleared is -1025, which records that the payload supplied
                    // defaultSelectedDay.
                    mask = mask and (1 shl 10).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -1025 only if defaultSelectedDay was read. For example,
        // "defaultSelectedDay":3 takes this branch with the value 3, while leaving the key out
        // keeps the mask at -1 and sends the call to the reflective branch.
        if (mask == (1 shl 10).inv()) {
            return IncentivesDetailForWeekResponse(
                year = year ?: throw Util.missingProperty("year", "year", reader),
                week = week ?: throw Util.missingProperty("week", "week", reader),
                start = start ?: throw Util.missingProperty("start", "start", reader),
                end = end ?: throw Util.missingProperty("end", "end", reader),
                totalEarnings = totalEarnings ?: throw Util.missingProperty("totalEarnings",
                        "totalEarnings", reader),
                upperBar = upperBar ?: throw Util.missingProperty("upperBar", "upperBar",
                        reader),
                midBar = midBar ?: throw Util.missingProperty("midBar", "midBar", reader),
                weekDetail = weekDetail ?: throw Util.missingProperty("weekDetail", "weekDetail",
                        reader),
                previousWeek = previousWeek ?: throw Util.missingProperty("previousWeek", "previousWeek",
                        reader),
                nextWeek = nextWeek,
                defaultSelectedDay = defaultSelectedDay as Int
            )
        } else {
            // Missing defaults are filled in by the synthetic constructor, driven by the mask
            val localConstructor: Constructor<IncentivesDetailForWeekResponse> = this.constructorRef
                    ?: IncentivesDetailForWeekResponse::class.java.getDeclaredConstructor(
                        Int::class.java, Int::class.java, String::class.java, String::class.java,
                        Double::class.java, Double::class.java, Double::class.java, List::class.java,
                        String::class.java, String::class.java, Int::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The arguments follow the defaults constructor's layout: the eleven properties, then
            // the mask, whose set bit 10 makes it substitute 0 for defaultSelectedDay, then null
            // for the marker parameter. Required properties are checked before construction, so a
            // missing year still throws missingProperty.
            return localConstructor.newInstance(
                year ?: throw Util.missingProperty("year", "year", reader),
                week ?: throw Util.missingProperty("week", "week", reader),
                start ?: throw Util.missingProperty("start", "start", reader),
                end ?: throw Util.missingProperty("end", "end", reader),
                totalEarnings ?: throw Util.missingProperty("totalEarnings", "totalEarnings", reader),
                upperBar ?: throw Util.missingProperty("upperBar", "upperBar", reader),
                midBar ?: throw Util.missingProperty("midBar", "midBar", reader),
                weekDetail ?: throw Util.missingProperty("weekDetail", "weekDetail", reader),
                previousWeek ?: throw Util.missingProperty("previousWeek", "previousWeek", reader),
                nextWeek,
                defaultSelectedDay,
                mask,
                null
            )
        }
    }

    /**
     * Because defaultSelectedDay is written every time, this output always reads back through the
     * direct-constructor branch.
     */
    override fun toJson(writer: JsonWriter, value: IncentivesDetailForWeekResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        intAdapter.toJson(writer, value.year)
        writer.name("week")
        intAdapter.toJson(writer, value.week)
        writer.name("start")
        stringAdapter.toJson(writer, value.start)
        writer.name("end")
        stringAdapter.toJson(writer, value.end)
        writer.name("totalEarnings")
        doubleAdapter.toJson(writer, value.totalEarnings)
        writer.name("upperBar")
        doubleAdapter.toJson(writer, value.upperBar)
        writer.name("midBar")
        doubleAdapter.toJson(writer, value.midBar)
        writer.name("weekDetail")
        weekDetailListAdapter.toJson(writer, value.weekDetail)
        writer.name("previousWeek")
        stringAdapter.toJson(writer, value.previousWeek)
        writer.name("nextWeek")
        nullableStringAdapter.toJson(writer, value.nextWeek)
        writer.name("defaultSelectedDay")
        intAdapter.toJson(writer, value.defaultSelectedDay)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IncentivesDetailForWeekResponse)"
}
