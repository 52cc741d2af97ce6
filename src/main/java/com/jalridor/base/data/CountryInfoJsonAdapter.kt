/*
 * Converts CountryInfo to and from JSON objects with Moshi, handing each property value to a
 * type-specific adapter looked up from the Moshi instance when the adapter is built. Reading
 * gathers properties into locals in any key order and rejects a null or absent value for the seven
 * required strings. It also keeps an int bit mask recording which defaulted properties appeared.
 * When all of them appeared, the primary constructor is called directly; otherwise the
 * defaults-aware constructor is found by reflection, cached in a volatile field, and given the
 * mask so absent properties take the class's defaults. Writing emits every property in one fixed
 * order.
 */
package com.jalridor.base.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only by the field initializers to look up nested adapters and is not
 * kept afterwards.
 */
class CountryInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryInfo>() {
    /**
     * The order of names here fixes the index selectName returns in fromJson, so inserting or
     * reordering a name shifts every when branch and the mask bit each branch clears; "currency",
     * for example, is index 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apiGateway", "countryCode", "countryName", "flagUrl", "mobileCountryCode", "termsAndConditions", "webShop", "currency", "mobileNumberValidator", "supportPhone", "isPublic", "isStoresMvp", "keypassWebGateway", "onboardingVideoUrl", "supportUrl", "registrationCarouselId", "finalUserRegistrationCarouselId", "heroInfoCarouselId", "weeklyEarningsCarouselId", "clOrderMinTotalCarouselId", "learnHowToWinCarouselId", "getClientCarouselId", "achieveCategoryGoalCarouselId", "achieveWeeklyGoalCarouselId", "payPendingHelpCarouselId")

    /**
     * The same String adapter is looked up again as nullableStringAdapter; required strings are
     * enforced by the elvis checks in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "apiGateway")

    /**
     * Typed nullable, so fromJson stores whatever this adapter returns without any null check.
     */
    private val currencyAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java, emptySet(), "currency")

    private val mobileNumberValidatorAdapter:
            JsonAdapter<MobileNumberValidator?> = moshi.adapter(MobileNumberValidator::class.java, emptySet(), "mobileNumberValidator")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "supportPhone")

    /**
     * Boolean::class.java is the primitive boolean class in Kotlin; the elvis checks in fromJson
     * still guard the nullable return type of fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPublic")

    @Volatile
    private var constructorRef: Constructor<CountryInfo>? = null

    /**
     * Reads one JSON object and returns a CountryInfo, throwing if a required string is null or
     * absent or if a nested adapter fails.
     */
    override fun fromJson(reader: JsonReader): CountryInfo {
        var apiGateway: String? = null
        var countryCode: String? = null
        var countryName: String? = null
        var flagUrl: String? = null
        var mobileCountryCode: String? = null
        var termsAndConditions: String? = null
        var webShop: String? = null
        var currency: Currency? = null
        var mobileNumberValidator: MobileNumberValidator? = null
        var supportPhone: String? = null
        // These false values are placeholders only: if the key is absent, its mask bit stays set
        // and the defaults constructor replaces the value.
        var isPublic: Boolean = false
        var isStoresMvp: Boolean = false
        var keypassWebGateway: String? = null
        var onboardingVideoUrl: String? = null
        var supportUrl: String? = null
        var registrationCarouselId: String? = null
        var finalUserRegistrationCarouselId: String? = null
        var heroInfoCarouselId: String? = null
        var weeklyEarningsCarouselId: String? = null
        var clOrderMinTotalCarouselId: String? = null
        var learnHowToWinCarouselId: String? = null
        var getClientCarouselId: String? = null
        var achieveCategoryGoalCarouselId: String? = null
        var achieveWeeklyGoalCarouselId: String? = null
        var payPendingHelpCarouselId: String? = null
        // Starts with all 32 bits set; each defaulted property that appears clears bit n, where n
        // is its constructor parameter position.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the property's index in options, or -1 for a name not listed
            // there.
            when (reader.selectName(options)) {
                // A JSON null for any of indices 0 to 6 fails here at once with unexpectedNull; an
                // absent key is only caught after the loop.
                0 -> apiGateway = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "apiGateway", "apiGateway", reader)
                1 -> countryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "countryCode", "countryCode", reader)
                2 -> countryName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "countryName", "countryName", reader)
                3 -> flagUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "flagUrl", "flagUrl", reader)
                4 -> mobileCountryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "mobileCountryCode", "mobileCountryCode", reader)
                5 -> termsAndConditions = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "termsAndConditions", "termsAndConditions", reader)
                6 -> webShop = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "webShop", "webShop", reader)
                // Indices 7, 8, 9 and 12 clear no mask bit, so their values reach the constructor
                // exactly as read, null when the key is absent.
                7 -> {
                    currency = currencyAdapter.fromJson(reader)
                }

                8 -> {
                    mobileNumberValidator = mobileNumberValidatorAdapter.fromJson(reader)
                }

                9 -> {
                    supportPhone = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    isPublic = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isPublic", "isPublic", reader)
                    // 0x400 is 1 shl 10, matching parameter position 10.
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    isStoresMvp = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isStoresMvp", "isStoresMvp", reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    keypassWebGateway = nullableStringAdapter.fromJson(reader)
                }

                13 -> {
                    // An explicit JSON null still clears the bit, so null is passed rather than
                    // the default; only a missing key falls back to the default.
                    onboardingVideoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    supportUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }

                15 -> { // registrationCarouselId
                    registrationCarouselId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }

                16 -> {
                    finalUserRegistrationCarouselId = nullableStringAdapter.fromJson(reader)
                    // Each bit is 1 shl index: index 16 clears 0x10000.
                    mask = mask and 0x10000.inv()
                }

                17 -> { // heroInfoCarouselId
                    heroInfoCarouselId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }

                18 -> { // weeklyEarningsCarouselId
                    weeklyEarningsCarouselId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }

                19 -> { // clOrderMinTotalCarouselId
                    clOrderMinTotalCarouselId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }

                20 -> { // learnHowToWinCarouselId
                    learnHowToWinCarouselId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }

                21 -> { // getClientCarouselId
                    getClientCarouselId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200000.inv()
                }

                22 -> { // achieveCategoryGoalCarouselId
                    achieveCategoryGoalCarouselId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400000.inv()
                }

                23 -> { // achieveWeeklyGoalCarouselId
                    achieveWeeklyGoalCarouselId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800000.inv()
                }

                24 -> { // payPendingHelpCarouselId
                    payPendingHelpCarouselId = nullableStringAdapter.fromJson(reader)
                    // 1 shl 24 is the highest bit any branch clears; bits 25 to 31 are never
                    // touched.
                    mask = mask and 0x1000000.inv()
                }

                -1 -> {
                    // Unknown names and their values are discarded, so extra keys in the payload
                    // do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfe0013ff keeps bits 0 to 9, 12 and 25 to 31 set and has bits 10, 11 and 13 to 24
        // clear, which is exactly the mask after every defaulted property was read. Example: JSON
        // lacking only supportUrl leaves 0x4000 set, giving 0xfe0053ff, so the else branch runs.
        if (mask == 0xfe0013ff.toInt()) {
            // All defaulted properties were present, so the primary constructor is called with no
            // reflection; the required elvis checks run in argument order, so apiGateway is
            // reported first when several are missing.
            return CountryInfo(
                apiGateway = apiGateway ?: throw Util.missingProperty("apiGateway", "apiGateway",
                    reader),
                countryCode = countryCode ?: throw Util.missingProperty("countryCode",
                    "countryCode", reader),
                countryName = countryName ?: throw Util.missingProperty("countryName",
                    "countryName", reader),
                flagUrl = flagUrl ?: throw Util.missingProperty("flagUrl", "flagUrl", reader),
                mobileCountryCode = mobileCountryCode ?: throw Util.missingProperty(
                    "mobileCountryCode", "mobileCountryCode", reader),
                termsAndConditions = termsAndConditions ?: throw Util.missingProperty(
                    "termsAndConditions", "termsAndConditions", reader),
                webShop = webShop ?: throw Util.missingProperty("webShop", "webShop", reader),
                currency = currency,
                mobileNumberValidator = mobileNumberValidator,
                supportPhone = supportPhone,
                isPublic = isPublic,
                isStoresMvp = isStoresMvp,
                keypassWebGateway = keypassWebGateway,
                onboardingVideoUrl = onboardingVideoUrl,
                supportUrl = supportUrl,
                registrationCarouselId = registrationCarouselId,
                finalUserRegistrationCarouselId = finalUserRegistrationCarouselId,
                heroInfoCarouselId = heroInfoCarouselId,
                weeklyEarningsCarouselId = weeklyEarningsCarouselId,
                clOrderMinTotalCarouselId = clOrderMinTotalCarouselId,
                learnHowToWinCarouselId = learnHowToWinCarouselId,
                getClientCarouselId = getClientCarouselId,
                achieveCategoryGoalCarouselId = achieveCategoryGoalCarouselId,
                achieveWeeklyGoalCarouselId = achieveWeeklyGoalCarouselId,
                payPendingHelpCarouselId = payPendingHelpCarouselId
            )
        } else {
            // Parameter types follow CountryInfo's 25 properties in order, then the int mask and
            // the marker class; if the class's parameter list changes, this list, the options
            // order and the mask bits must all change together, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val constructorLocal = this.constructorRef ?: CountryInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Currency::class.java,
                MobileNumberValidator::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // 27 slots: 25 property values at indices 0 to 24, the mask at 25 and the marker at
            // 26.
            val localArgs = arrayOfNulls<Any?>(27)
            // Required strings are checked here too, since reaching this branch says nothing about
            // them.
            localArgs[0] = apiGateway ?: throw Util.missingProperty("apiGateway", "apiGateway",
                reader)
            localArgs[1] = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
                reader)
            localArgs[2] = countryName ?: throw Util.missingProperty("countryName", "countryName",
                reader)
            localArgs[3] = flagUrl ?: throw Util.missingProperty("flagUrl", "flagUrl", reader)
            localArgs[4] = mobileCountryCode
                ?: throw Util.missingProperty("mobileCountryCode", "mobileCountryCode", reader)
            localArgs[5] = termsAndConditions
                ?: throw Util.missingProperty("termsAndConditions", "termsAndConditions", reader)
            localArgs[6] = webShop ?: throw Util.missingProperty("webShop", "webShop", reader)
            localArgs[7] = currency
            localArgs[8] = mobileNumberValidator
            localArgs[9] = supportPhone
            localArgs[10] = isPublic
            localArgs[11] = isStoresMvp
            localArgs[12] = keypassWebGateway
            localArgs[13] = onboardingVideoUrl
            localArgs[14] = supportUrl
            localArgs[15] = registrationCarouselId
            localArgs[16] = finalUserRegistrationCarouselId
            localArgs[17] = heroInfoCarouselId
            localArgs[18] = weeklyEarningsCarouselId
            localArgs[19] = clOrderMinTotalCarouselId
            localArgs[20] = learnHowToWinCarouselId
            localArgs[21] = getClientCarouselId
            localArgs[22] = achieveCategoryGoalCarouselId
            localArgs[23] = achieveWeeklyGoalCarouselId
            localArgs[24] = payPendingHelpCarouselId
            // A set bit asks the constructor to use the parameter's default instead of the value
            // in the slot.
            localArgs[25] = mask
            // The marker parameter exists only to give the constructor a distinct signature; null
            // is passed.
            localArgs[26] = null
            // Any exception thrown by the constructor reaches the caller wrapped in
            // InvocationTargetException, the usual reflection behavior.
            return constructorLocal.newInstance(*localArgs)
        }
    }

    /**
     * Writes all 25 properties in declaration order; null optional values go through the nullable
     * adapters, so whether they appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CountryInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apiGateway")
        stringAdapter.toJson(writer, value_.apiGateway)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("countryName")
        stringAdapter.toJson(writer, value_.countryName)
        writer.name("flagUrl")
        stringAdapter.toJson(writer, value_.flagUrl)
        writer.name("mobileCountryCode")
        stringAdapter.toJson(writer, value_.mobileCountryCode)
        writer.name("termsAndConditions")
        stringAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("webShop")
        stringAdapter.toJson(writer, value_.webShop)
        writer.name("currency")
        currencyAdapter.toJson(writer, value_.currency)
        writer.name("mobileNumberValidator")
        mobileNumberValidatorAdapter.toJson(writer, value_.mobileNumberValidator)
        writer.name("supportPhone")
        nullableStringAdapter.toJson(writer, value_.supportPhone)
        writer.name("isPublic")
        booleanAdapter.toJson(writer, value_.isPublic)
        writer.name("isStoresMvp")
        booleanAdapter.toJson(writer, value_.isStoresMvp)
        writer.name("keypassWebGateway")
        nullableStringAdapter.toJson(writer, value_.keypassWebGateway)
        writer.name("onboardingVideoUrl")
        nullableStringAdapter.toJson(writer, value_.onboardingVideoUrl)
        writer.name("supportUrl")
        nullableStringAdapter.toJson(writer, value_.supportUrl)
        writer.name("registrationCarouselId")
        nullableStringAdapter.toJson(writer, value_.registrationCarouselId)
        writer.name("finalUserRegistrationCarouselId")
        nullableStringAdapter.toJson(writer, value_.finalUserRegistrationCarouselId)
        writer.name("heroInfoCarouselId")
        nullableStringAdapter.toJson(writer, value_.heroInfoCarouselId)
        writer.name("weeklyEarningsCarouselId")
        nullableStringAdapter.toJson(writer, value_.weeklyEarningsCarouselId)
        writer.name("clOrderMinTotalCarouselId")
        nullableStringAdapter.toJson(writer, value_.clOrderMinTotalCarouselId)
        writer.name("learnHowToWinCarouselId")
        nullableStringAdapter.toJson(writer, value_.learnHowToWinCarouselId)
        writer.name("getClientCarouselId")
        nullableStringAdapter.toJson(writer, value_.getClientCarouselId)
        writer.name("achieveCategoryGoalCarouselId")
        nullableStringAdapter.toJson(writer, value_.achieveCategoryGoalCarouselId)
        writer.name("achieveWeeklyGoalCarouselId")
        nullableStringAdapter.toJson(writer, value_.achieveWeeklyGoalCarouselId)
        writer.name("payPendingHelpCarouselId")
        nullableStringAdapter.toJson(writer, value_.payPendingHelpCarouselId)
        writer.endObject()
    }

    /**
     * 37 is only the builder's starting capacity; longer text still fits.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("CountryInfo").append(')')
        }
}
