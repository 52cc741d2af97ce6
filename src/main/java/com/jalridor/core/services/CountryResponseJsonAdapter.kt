/*
 * Reads and writes CountryResponse JSON with Moshi. fromJson walks the object key by key, matches
 * each name to an index in options, decodes it with the adapter built for that type, and records
 * in a bit mask which of the three defaulted properties were present. After the object ends it
 * checks the required values and builds the result with the primary constructor or, when a
 * defaulted key was absent, with the defaults constructor, found once by reflection and cached.
 * toJson writes every property back under the same names.
 */
package com.jalridor.core.services

import com.jalridor.core.entities.IntercomResponse
import com.jalridor.core.entities.MobileNumberValidatorResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is resolved from the given Moshi once here and reused for all reads and
 * writes.
 */
internal class CountryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryResponse>() {
    /**
     * selectName returns a name's position in this list, so the order must stay in step with the
     * when branches in fromJson, whose indices also match the constructor parameter positions used
     * by the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "apiGateway", "countryCode", "countryName", "flagUrl", "mobileCountryCode",
        "termsAndConditions", "webShop", "currency", "mobileNumberValidator",
        "supportPhone", "isPublic", "isStoresMvp", "onboardingVideoUrl", "supportUrl", "intercom"
    )
    /**
     * Shared by every non-null String property; it yields null for a JSON null, which fromJson
     * turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "apiGateway"
    )
    private val currencyAdapter: JsonAdapter<CurrencyResponse> = moshi.adapter(
        CurrencyResponse::class.java, emptySet(), "currency"
    )
    private val mobileNumberValidatorAdapter: JsonAdapter<MobileNumberValidatorResponse> = moshi.adapter(
        MobileNumberValidatorResponse::class.java,
        emptySet(), "mobileNumberValidator"
    )
    /**
     * Used only for supportPhone, whose null result is stored without a check.
     */
    private val supportPhoneAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "supportPhone"
    )
    /**
     * Serves both isPublic and isStoresMvp.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isPublic"
    )
    /**
     * A null intercom result is stored as is.
     */
    private val intercomAdapter: JsonAdapter<IntercomResponse?> = moshi.adapter(
        IntercomResponse::class.java, emptySet(),
        "intercom"
    )

    /**
     * Caches the reflective constructor lookup across calls; concurrent first calls may each look
     * it up, and whichever value is stored serves later calls.
     */
    @Volatile
    private var constructorRef: Constructor<CountryResponse>? = null

    override fun fromJson(reader: JsonReader): CountryResponse {
        reader.beginObject()
        // These placeholders reach the object only when the key was read; if a key is missing its
        // mask bit stays set and the defaults constructor uses the declared default instead, true
        // for isPublic and false for isStoresMvp.
        var isPublic: Boolean? = false
        var isStoresMvp: Boolean? = false

        // All bits start set; bit n stands for constructor parameter n, and reading a defaulted
        // property clears its bit: isPublic 10 (0x400), isStoresMvp 11 (0x800), intercom 14
        // (0x4000).
        var mask = -1

        // Unseen keys stay null so missingProperty can report them after the object ends; a
        // repeated key simply overwrites the earlier value.
        var apiGateway: String? = null
        var countryCode: String? = null
        var countryName: String? = null
        var flagUrl: String? = null
        var mobileCountryCode: String? = null
        var termsAndConditions: String? = null
        var webShop: String? = null
        var currency: CurrencyResponse? = null
        var mobileNumberValidator: MobileNumberValidatorResponse? = null
        var supportPhone: String? = null
        var onboardingVideoUrl: String? = null
        var supportUrl: String? = null
        var intercom: IntercomResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // JSON do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields reject an explicit JSON null here with unexpectedNull; a key
                // that never appears is caught later by missingProperty.
                0 -> apiGateway = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apiGateway", "apiGateway", reader)
                1 -> countryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                2 -> countryName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryName", "countryName", reader)
                3 -> flagUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flagUrl", "flagUrl", reader)
                4 -> mobileCountryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mobileCountryCode", "mobileCountryCode", reader)
                5 -> termsAndConditions = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("termsAndConditions", "termsAndConditions", reader)
                6 -> webShop = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("webShop", "webShop", reader)
                7 -> currency = currencyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                8 -> mobileNumberValidator = mobileNumberValidatorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mobileNumberValidator", "mobileNumberValidator", reader)
                // supportPhone has no default, so reading it leaves the mask alone.
                9 -> supportPhone = supportPhoneAdapter.fromJson(reader)
                10 -> {
                    isPublic = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPublic", "isPublic", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    isStoresMvp = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isStoresMvp", "isStoresMvp", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> onboardingVideoUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("onboardingVideoUrl", "onboardingVideoUrl", reader)
                13 -> supportUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("supportUrl", "supportUrl", reader)
                14 -> {
                    // The bit is cleared even for an explicit null, so that null is passed on
                    // rather than the default.
                    intercom = intercomAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
            }
        }
        // Required values are checked only after the closing brace, once every key has had its
        // chance to appear.
        reader.endObject()
        // All properties with default values were read, so the primary constructor can be used
        return if (mask == 0xffffb3ff.toInt()) {
            // Example: with isPublic and isStoresMvp present but no intercom, mask ends as
            // 0xFFFFF3FF, which differs from 0xFFFFB3FF by the 0x4000 bit, so the else branch runs
            // and intercom takes its default. In this branch both booleans are non-null because
            // their keys were read and null-checked.
            @Suppress("UNCHECKED_CAST")
            CountryResponse(apiGateway ?: throw Util.missingProperty("apiGateway", "apiGateway", reader),
                countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                countryName ?: throw Util.missingProperty("countryName", "countryName", reader),
                flagUrl ?: throw Util.missingProperty("flagUrl", "flagUrl", reader),
                mobileCountryCode ?: throw Util.missingProperty("mobileCountryCode", "mobileCountryCode", reader),
                termsAndConditions ?: throw Util.missingProperty(
                    "termsAndConditions", "termsAndConditions",
                    reader
                ),
                webShop ?: throw Util.missingProperty("webShop", "webShop", reader),
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                mobileNumberValidator ?: throw Util.missingProperty(
                    "mobileNumberValidator",
                    "mobileNumberValidator", reader
                ),
                supportPhone, isPublic!!, isStoresMvp!!,
                onboardingVideoUrl ?: throw Util.missingProperty("onboardingVideoUrl", "onboardingVideoUrl", reader),
                supportUrl ?: throw Util.missingProperty("supportUrl", "supportUrl", reader), intercom
            )
        } else {
            // The defaults constructor takes the 15 properties, then the mask as an int and a
            // marker argument; a set bit tells it to ignore the value passed at that position and
            // use the declared default.
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<CountryResponse>? = constructorRef
                ?: CountryResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    CurrencyResponse::class.java,
                    MobileNumberValidatorResponse::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    IntercomResponse::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Required values are still checked before the call, so a missing one fails with
            // missingProperty rather than inside reflection; the marker argument is passed as
            // null.
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            localConstructor!!.newInstance(
                apiGateway ?: throw Util.missingProperty("apiGateway", "apiGateway", reader),
                countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                countryName ?: throw Util.missingProperty("countryName", "countryName", reader),
                flagUrl ?: throw Util.missingProperty("flagUrl", "flagUrl", reader),
                mobileCountryCode ?: throw Util.missingProperty("mobileCountryCode", "mobileCountryCode", reader),
                termsAndConditions ?: throw Util.missingProperty(
                    "termsAndConditions", "termsAndConditions",
                    reader
                ),
                webShop ?: throw Util.missingProperty("webShop", "webShop", reader),
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                mobileNumberValidator ?: throw Util.missingProperty(
                    "mobileNumberValidator", "mobileNumberValidator",
                    reader
                ),
                supportPhone, isPublic, isStoresMvp,
                onboardingVideoUrl ?: throw Util.missingProperty("onboardingVideoUrl", "onboardingVideoUrl", reader),
                supportUrl ?: throw Util.missingProperty("supportUrl", "supportUrl", reader), intercom,
                mask, null
            )
        }
    }

    /**
     * Writes all 15 keys in declaration order; a null value is rejected rather than written, so
     * callers needing nulls must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: CountryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        value.let {
            writer.beginObject()
            writer.name("apiGateway")
            stringAdapter.toJson(writer, it.apiGateway)
            writer.name("countryCode")
            stringAdapter.toJson(writer, it.countryCode)
            writer.name("countryName")
            stringAdapter.toJson(writer, it.countryName)
            writer.name("flagUrl")
            stringAdapter.toJson(writer, it.flagUrl)
            writer.name("mobileCountryCode")
            stringAdapter.toJson(writer, it.mobileCountryCode)
            writer.name("termsAndConditions")
            stringAdapter.toJson(writer, it.termsAndConditions)
            writer.name("webShop")
            stringAdapter.toJson(writer, it.webShop)
            writer.name("currency")
            currencyAdapter.toJson(writer, it.currency)
            writer.name("mobileNumberValidator")
            mobileNumberValidatorAdapter.toJson(writer, it.mobileNumberValidator)
            writer.name("supportPhone")
            supportPhoneAdapter.toJson(writer, it.supportPhone)
            writer.name("isPublic")
            booleanAdapter.toJson(writer, it.isPublic)
            writer.name("isStoresMvp")
            booleanAdapter.toJson(writer, it.isStoresMvp)
            writer.name("onboardingVideoUrl")
            stringAdapter.toJson(writer, it.onboardingVideoUrl)
            writer.name("supportUrl")
            stringAdapter.toJson(writer, it.supportUrl)
            writer.name("intercom")
            intercomAdapter.toJson(writer, it.intercom)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountryResponse)"
}
