/*
 * Converts PersonalInfoResponse to and from JSON, where each of the seven parameters has a
 * default. fromJson clears one mask bit for each key present. It uses the normal constructor only
 * if all seven keys appeared. Otherwise it reflectively calls Kotlin's defaults constructor,
 * cached in constructorRef, so that missing keys receive their declared defaults. toJson writes
 * all seven keys back in table order.
 */
package com.jalridor.profile.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalInfoResponse>() {
    /**
     * Index positions here match both the when branches and the bit each branch clears, bit i for
     * name i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birthDate", "city", "addressDetails",
            "gender", "hasChildren", "workingStatus", "hasRenderedBusinessCard")
    /**
     * Despite its name, this one string adapter serves all six string fields in both directions.
     */
    private val birthDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "birthDate")
    /**
     * A boxed Boolean, so an explicit null can be read and written for hasRenderedBusinessCard.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasRenderedBusinessCard")
    @Volatile
    private var constructorRef: Constructor<PersonalInfoResponse>? = null
    override fun fromJson(reader: JsonReader): PersonalInfoResponse? {
        var birthDate: String? = null
        var city: String? = null
        var addressDetails: String? = null
        var gender: String? = null
        var hasChildren: String? = null
        var workingStatus: String? = null
        var hasRenderedBusinessCard: Boolean? = null
        // Starts with all bits set; a bit still set after the loop means that parameter's key was
        // absent and its default should apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    birthDate = birthDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    city = birthDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    addressDetails = birthDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    gender = birthDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    hasChildren = birthDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    workingStatus = birthDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // An explicit null still clears bit 6, so the result keeps null here instead
                    // of the default false.
                    hasRenderedBusinessCard = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, meaning all keys were seen; e.g. a
        // body with only city and gender leaves mask0 at 0xfffffff5 and goes to the reflective
        // path.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PersonalInfoResponse(
                    birthDate = birthDate,
                    city = city,
                    addressDetails = addressDetails,
                    gender = gender,
                    hasChildren = hasChildren,
                    workingStatus = workingStatus,
                    hasRenderedBusinessCard = hasRenderedBusinessCard
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: PersonalInfoResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Stores the looked-up constructor so that later calls skip the reflective search;
                // the parameter types above must match the declaration followed by the Int mask
                // and the marker, or the lookup throws.
                this.constructorRef = it
            }
            // With the mask from the example, birthDate, addressDetails, hasChildren and
            // workingStatus become null and hasRenderedBusinessCard becomes false.
            return localConstructor.newInstance(
                    birthDate,
                    city,
                    addressDetails,
                    gender,
                    hasChildren,
                    workingStatus,
                    hasRenderedBusinessCard,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PersonalInfoResponse?) {
        // Only a non-null value can be written; wrap the adapter with nullSafe to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birthDate")
        this.birthDateAdapter.toJson(writer, value.birthDate)
        writer.name("city")
        this.birthDateAdapter.toJson(writer, value.city)
        writer.name("addressDetails")
        this.birthDateAdapter.toJson(writer, value.addressDetails)
        writer.name("gender")
        this.birthDateAdapter.toJson(writer, value.gender)
        writer.name("hasChildren")
        this.birthDateAdapter.toJson(writer, value.hasChildren)
        writer.name("workingStatus")
        this.birthDateAdapter.toJson(writer, value.workingStatus)
        writer.name("hasRenderedBusinessCard")
        this.booleanAdapter.toJson(writer, value.hasRenderedBusinessCard)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PersonalInfoResponse").append(')')
    }
}
