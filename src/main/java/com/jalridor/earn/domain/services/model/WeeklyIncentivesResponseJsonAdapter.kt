/*
 * Converts WeeklyIncentivesResponse to and from JSON with Moshi. fromJson walks the object once,
 * matches each key against the options table and hands each value to the string, double or list
 * adapter held as a field. Unknown keys are skipped, and a repeated key keeps its last value. The
 * four scalar fields are required, while incentives may be null or absent, and a bit mask records
 * whether it appeared so fromJson can pick the right constructor. toJson writes all five keys in a
 * fixed order, and the reflective constructor found on first use is kept in a shared field for
 * later calls.
 */
package com.jalridor.earn.domain.services.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WeeklyIncentivesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeeklyIncentivesResponse>() {

    /**
     * The index order here is what the when branches in fromJson rely on: start is 0, end 1,
     * totalBonusAchieved 2, applicableTotal 3 and incentives 4, and selectName returns -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "start", "end", "totalBonusAchieved",
        "applicableTotal", "incentives"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "start"
    )

    /**
     * Built for the primitive double type and shared by both double properties; the name argument
     * does not tie it to totalBonusAchieved.
     */
    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!,
        emptySet(), "totalBonusAchieved"
    )

    /**
     * A nullable list adapter, so an explicit JSON null for incentives comes back as null instead
     * of raising an error.
     */
    private val nullableIncentiveObjectArrayObjectResponseAdapter = moshi.adapter<List<IncentiveObjectResponse>?>(
        Types.newParameterizedType(
            List::class.java,
            IncentiveObjectResponse::class.java
        ), emptySet(), "incentives"
    )

    /**
     * Filled lazily by the default-args branch of fromJson. Volatile makes a reference written by
     * one thread visible to others; two racing threads may each do the lookup once.
     */
    @Volatile
    private var constructorRef: Constructor<WeeklyIncentivesResponse>? = null

    override fun fromJson(reader: JsonReader): WeeklyIncentivesResponse? {
        reader.beginObject()

        var startString: String? = null
        var endString: String? = null
        var totalBonusAchievedDouble: Double? = null
        var applicableTotalDouble: Double? = null
        var incentiveArrayList: List<IncentiveObjectResponse>? = null
        // Bit 4 (0x10) stays set until incentives is read. No other bit is ever changed, so the
        // mask ends as either -1 or -17.
        var mask0 = -1

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here with unexpectedNull; an absent key is caught after
                // endObject by missingProperty.
                0 -> startString = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("start", "start", reader)
                1 -> endString = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("end", "end", reader)
                2 -> totalBonusAchievedDouble = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalBonusAchieved",
                        "totalBonusAchieved", reader
                    )
                3 -> applicableTotalDouble = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "applicableTotal",
                        "applicableTotal", reader
                    )
                4 -> {
                    incentiveArrayList = nullableIncentiveObjectArrayObjectResponseAdapter.fromJson(reader)
                    // Clearing the bit marks incentives as present even when its value was null:
                    // -1 and 0x10.inv() gives 0xFFFFFFEF, which is -17.
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // -17 means incentives was seen, so its value, possibly null, goes straight to the primary
        // constructor; -1 means the key never appeared.
        if (mask0 == -17) {
            return WeeklyIncentivesResponse(
                start = startString
                    ?: throw Util.missingProperty(
                        "start",
                        "start", reader
                    ),
                end = endString
                    ?: throw Util.missingProperty(
                        "end", "end",
                        reader
                    ),
                totalBonusAchieved = totalBonusAchievedDouble
                    ?: throw Util.missingProperty(
                        "totalBonusAchieved",
                        "totalBonusAchieved", reader
                    ),
                applicableTotal = applicableTotalDouble
                    ?: throw Util.missingProperty(
                        "applicableTotal",
                        "applicableTotal", reader
                    ),
                incentives = incentiveArrayList
            )
        } else {
            // "incentives" was absent: the synthetic default-args constructor fills it in
            val localConstructor: Constructor<WeeklyIncentivesResponse> = this.constructorRef
                ?: WeeklyIncentivesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which parameters to default. Missing
            // required values still throw while the arguments are evaluated, before the call is
            // made.
            return localConstructor.newInstance(
                startString
                    ?: throw Util.missingProperty(
                        "start",
                        "start", reader
                    ),
                endString
                    ?: throw Util.missingProperty(
                        "end", "end",
                        reader
                    ),
                totalBonusAchievedDouble
                    ?: throw Util.missingProperty(
                        "totalBonusAchieved",
                        "totalBonusAchieved", reader
                    ),
                applicableTotalDouble
                    ?: throw Util.missingProperty(
                        "applicableTotal",
                        "applicableTotal", reader
                    ),
                incentiveArrayList,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null input is rejected; callers that must write null have to wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: WeeklyIncentivesResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("start")
        stringAdapter.toJson(writer, value.start)
        writer.name("end")
        stringAdapter.toJson(writer, value.end)
        writer.name("totalBonusAchieved")
        doubleAdapter.toJson(writer, value.totalBonusAchieved)
        writer.name("applicableTotal")
        doubleAdapter.toJson(writer, value.applicableTotal)
        // Written even when the list is null; the list adapter and the writer decide how that null
        // is emitted.
        writer.name("incentives")
        nullableIncentiveObjectArrayObjectResponseAdapter.toJson(writer, value.incentives)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "WeeklyIncentivesResponse" + ")"
    }
}
