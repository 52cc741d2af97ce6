/*
 * Converts IncentiveObjectResponse to and from JSON, delegating each property to an adapter that
 * is resolved once from the Moshi instance at construction. fromJson walks the object's keys,
 * matches each one against the options table to pick the property it fills, and skips unknown
 * keys. It builds the object only after endObject, so required properties are checked once every
 * key has been seen. toJson writes all six properties in a fixed order through the same adapters.
 */
package com.jalridor.earn.domain.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("CONFLICTING_OVERLOADS")
class IncentiveObjectResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IncentiveObjectResponse>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the branch
     * numbers 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("traitValue",
            "applicableTotal", "type", "bonusAchieved", "incentiveDefinition", "currentTier")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "traitValue")

    /**
     * The boxed Float type is requested so this adapter can return and accept null for
     * applicableTotal; bonusAchieved uses the boxed Int type in the same way.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "applicableTotal")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "bonusAchieved")

    private val incentiveDefinitionResponseAdapter:
            JsonAdapter<IncentiveDefinitionResponse> =
            moshi.adapter(IncentiveDefinitionResponse::class.java, emptySet(),
            "incentiveDefinition")

    private val currentTierResponseAdapter: JsonAdapter<CurrentTierResponse> =
            moshi.adapter(CurrentTierResponse::class.java, emptySet(), "currentTier")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): IncentiveObjectResponse {
        // Every local starts as null, so after the loop a null required value means its key never
        // appeared.
        var traitValue: Double? = null
        var applicableTotal: Float? = null
        var type: String? = null
        var bonusAchieved: Int? = null
        var incentiveDefinition: IncentiveDefinitionResponse? = null
        var currentTier: CurrentTierResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null is rejected at once through
                // unexpectedNull, while an absent key is reported later as a missing property; if
                // a key repeats, the last value wins.
                0 -> traitValue = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("traitValue", "traitValue", reader)
                1 -> applicableTotal = nullableFloatAdapter.fromJson(reader)
                2 -> type = stringAdapter.fromJson(reader)
                3 -> bonusAchieved = nullableIntAdapter.fromJson(reader)
                4 -> incentiveDefinition =
                    incentiveDefinitionResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("incentiveDefinition",
                                "incentiveDefinition", reader)
                5 -> currentTier =
                    currentTierResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentTier",
                                "currentTier", reader)
                -1 -> {
                    // An unknown key such as "extra" in {"traitValue":1.5,"extra":3,...} has both
                    // its name and its value consumed, which keeps the reader in step with the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"traitValue":2.0,"incentiveDefinition":{...},"currentTier":{...}} the result has
        // traitValue 2.0 and null applicableTotal, type and bonusAchieved; if currentTier is left
        // out instead, missingProperty throws here.
        return IncentiveObjectResponse(
            traitValue = traitValue ?: throw Util.missingProperty("traitValue", "traitValue",
                    reader),
            applicableTotal = applicableTotal,
            type = type,
            bonusAchieved = bonusAchieved,
            incentiveDefinition = incentiveDefinition ?:
            throw Util.missingProperty("incentiveDefinition", "incentiveDefinition", reader),
            currentTier = currentTier ?: throw Util.missingProperty("currentTier", "currentTier",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IncentiveObjectResponse?) {
        // A null top-level value is refused, so callers that need null output must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("traitValue")
        doubleAdapter.toJson(writer, value.traitValue)
        writer.name("applicableTotal")
        // Null optionals are still passed to their adapters after the name; the writer's
        // serializeNulls setting decides whether that name and the null are actually emitted.
        nullableFloatAdapter.toJson(writer, value.applicableTotal)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("bonusAchieved")
        nullableIntAdapter.toJson(writer, value.bonusAchieved)
        writer.name("incentiveDefinition")
        incentiveDefinitionResponseAdapter.toJson(writer, value.incentiveDefinition)
        writer.name("currentTier")
        currentTierResponseAdapter.toJson(writer, value.currentTier)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IncentiveObjectResponse)"
}
