/*
 * Reads and writes CountryResponse JSON through adapters obtained once, at construction, from
 * moshi.c and reused on every call. Reading matches each name to an index in options and keeps
 * values in local nullable variables. A bit mask records which defaulted properties appeared. At
 * the end it calls the primary constructor if every defaulted property was read, and otherwise a
 * defaults constructor found by reflection. Writing emits all sixteen properties in declared order
 * and passes nullable values straight to their adapters.
 */
package com.jalridor.core.entities

import gs.w_2
import java.lang.reflect.Constructor
import jp.b0_2
import jp.e0
import jp.u_2
import jp.x_2
import app.json.b_2

class CountryResponseJsonAdapter(moshi: e0) : u_2<CountryResponse>() {

    /** The constructor Moshi looks up when it loads this generated adapter. */
    constructor(moshi: com.squareup.moshi.Moshi) : this(e0(moshi))

    /**
     * Filled on the first read that lacks a defaulted property, so later reads skip
     * getDeclaredConstructor; volatile so one thread sees a reference stored by another.
     */
    @Volatile
    var constructorRef: Constructor<CountryResponse>? = null

    /**
     * The position of a name here is the index the when below expects, and it also matches the
     * constructor parameter order used by the mask bits, so all three must change together.
     */
    val options: x_2.a_2 = x_2.a_2.a("apiGateway",
        "countryCode",
        "countryName",
        "flagUrl",
        "mobileCountryCode",
        "termsAndConditions",
        "webShop",
        "currency",
        "mobileNumberValidator",
        "supportPhone",
        "isPublic",
        "isStoresMvp",
        "keypassWebGateway",
        "onboardingVideoUrl",
        "supportUrl",
        "intercom")

    /**
     * Shared by all nine non-null String properties, even though its last argument names only
     * apiGateway.
     */
    val stringAdapter: u_2<String> = moshi.c(String::class.java, w_2.B,
        "apiGateway")

    val currencyAdapter: u_2<CurrencyResponse> =
        moshi.c(CurrencyResponse::class.java, w_2.B, "currency")

    val mobileNumberValidatorAdapter:
            u_2<MobileNumberValidatorResponse> =
        moshi.c(MobileNumberValidatorResponse::class.java, w_2.B,
            "mobileNumberValidator")

    /**
     * Used for supportPhone and keypassWebGateway; its results are stored without a null check.
     */
    val nullableStringAdapter: u_2<String?> =
        moshi.c(String::class.java, w_2.B, "supportPhone")

    /**
     * Uses the primitive boolean type, matching the primitive parameters of the defaults
     * constructor.
     */
    val booleanAdapter: u_2<Boolean> =
        moshi.c(Boolean::class.javaPrimitiveType, w_2.B,
            "isPublic")

    val intercomAdapter: u_2<IntercomResponse?> =
        moshi.c(IntercomResponse::class.java, w_2.B, "intercom")

    override fun b(reader: x_2): CountryResponse {
        // These are placeholders only: if a flag is absent, its mask bit stays set and the
        // defaults constructor replaces false with the declared default.
        var isPublic: Boolean = false
        var isStoresMvp: Boolean = false
        reader.e()
        // Bits stay set for properties with defaults that were not read
        var mask0 = -1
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
        var keypassWebGateway: String? = null
        var onboardingVideoUrl: String? = null
        var supportUrl: String? = null
        var intercom: IntercomResponse? = null
        while (reader.N()) {
            // Indices 0 to 15 follow the order of options; the -1 result calls M0 and then T0 and
            // stores nothing.
            when (reader.C0(options)) {
                -1 -> {
                    reader.M0()
                    reader.T0()
                }
                // A null value for a non-null property throws from b_2.n at once, before the rest
                // of the object is read.
                0 -> apiGateway = stringAdapter.b(reader) ?: throw b_2.n("apiGateway",
                    "apiGateway", reader)
                1 -> countryCode = stringAdapter.b(reader) ?: throw b_2.n("countryCode",
                    "countryCode", reader)
                2 -> countryName = stringAdapter.b(reader) ?: throw b_2.n("countryName",
                    "countryName", reader)
                3 -> flagUrl = stringAdapter.b(reader) ?: throw b_2.n("flagUrl", "flagUrl",
                    reader)
                4 -> mobileCountryCode = stringAdapter.b(reader)
                    ?: throw b_2.n("mobileCountryCode", "mobileCountryCode", reader)
                5 -> termsAndConditions = stringAdapter.b(reader)
                    ?: throw b_2.n("termsAndConditions", "termsAndConditions", reader)
                6 -> webShop = stringAdapter.b(reader) ?: throw b_2.n("webShop", "webShop",
                    reader)
                7 -> currency = currencyAdapter.b(reader) ?: throw b_2.n("currency",
                    "currency", reader)
                8 -> mobileNumberValidator = mobileNumberValidatorAdapter.b(reader)
                    ?: throw b_2.n("mobileNumberValidator", "mobileNumberValidator", reader)
                // Explicit null is accepted and no mask bit changes, because this property has no
                // default.
                9 -> supportPhone = nullableStringAdapter.b(reader)
                10 -> {
                    isPublic = booleanAdapter.b(reader) ?: throw b_2.n("isPublic", "isPublic",
                        reader)
                    // Bit 10 (0x400) matches the parameter position of isPublic; clearing it marks
                    // the value as supplied.
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    isStoresMvp = booleanAdapter.b(reader)
                        ?: throw b_2.n("isStoresMvp",
                        "isStoresMvp", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> keypassWebGateway = nullableStringAdapter.b(reader)
                13 -> onboardingVideoUrl = stringAdapter.b(reader)
                    ?: throw b_2.n("onboardingVideoUrl", "onboardingVideoUrl", reader)
                14 -> supportUrl = stringAdapter.b(reader) ?: throw b_2.n("supportUrl",
                    "supportUrl", reader)
                15 -> {
                    // Explicit null still clears bit 15 (0x8000), so the null is passed as read
                    // rather than replaced by the default.
                    intercom = intercomAdapter.b(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.I()
        // Only bits 10, 11 and 15 are ever cleared, so -1 minus 0x400, 0x800 and 0x8000 (1024 +
        // 2048 + 32768 = 35840) gives -35841. Any other value means at least one defaulted
        // property was absent.
        if (mask0 == -35841) {
            // Every defaulted property was read, so the primary constructor is enough
            return CountryResponse(apiGateway ?: throw b_2.g("apiGateway", "apiGateway", reader),
                countryCode ?: throw b_2.g("countryCode", "countryCode", reader),
                countryName ?: throw b_2.g("countryName", "countryName", reader),
                flagUrl ?: throw b_2.g("flagUrl", "flagUrl", reader),
                mobileCountryCode ?: throw b_2.g("mobileCountryCode", "mobileCountryCode", reader),
                termsAndConditions ?: throw b_2.g("termsAndConditions", "termsAndConditions", reader),
                webShop ?: throw b_2.g("webShop", "webShop", reader),
                currency ?: throw b_2.g("currency", "currency", reader),
                mobileNumberValidator ?: throw b_2.g("mobileNumberValidator",
                    "mobileNumberValidator", reader),
                supportPhone,
                isPublic,
                isStoresMvp,
                keypassWebGateway,
                onboardingVideoUrl ?: throw b_2.g("onboardingVideoUrl", "onboardingVideoUrl",
                    reader),
                supportUrl ?: throw b_2.g("supportUrl", "supportUrl", reader),
                intercom
            )
        } else {
            // Use the synthetic defaults constructor so missing properties get their default values
            val localConstructor: Constructor<CountryResponse> = this.constructorRef
                ?: CountryResponse::class.java.getDeclaredConstructor(String::class.java,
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
                    String::class.java,
                    IntercomResponse::class.java,
                    Int::class.javaPrimitiveType,
                    b_2.c).also { this.constructorRef = it }
            // The synthetic constructor takes the sixteen values, then mask0, then a trailing
            // null. Kotlin applies the declared default for each parameter whose bit is still set:
            // JSON without isPublic leaves 0x400 set, so the false placeholder becomes true. An
            // absent required property still throws from b_2.g first.
            return localConstructor.newInstance(
                apiGateway ?: throw b_2.g("apiGateway", "apiGateway", reader),
                countryCode ?: throw b_2.g("countryCode", "countryCode", reader),
                countryName ?: throw b_2.g("countryName", "countryName", reader),
                flagUrl ?: throw b_2.g("flagUrl", "flagUrl", reader),
                mobileCountryCode ?: throw b_2.g("mobileCountryCode", "mobileCountryCode", reader),
                termsAndConditions ?: throw b_2.g("termsAndConditions", "termsAndConditions", reader),
                webShop ?: throw b_2.g("webShop", "webShop", reader),
                currency ?: throw b_2.g("currency", "currency", reader),
                mobileNumberValidator ?: throw b_2.g("mobileNumberValidator",
                    "mobileNumberValidator", reader),
                supportPhone,
                isPublic,
                isStoresMvp,
                keypassWebGateway,
                onboardingVideoUrl ?: throw b_2.g("onboardingVideoUrl", "onboardingVideoUrl",
                    reader),
                supportUrl ?: throw b_2.g("supportUrl", "supportUrl", reader),
                intercom,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws at once with the message shown instead of writing anything.
     */
    override fun f(writer: b0_2, value: CountryResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Names and values are written in declared order, each name immediately followed by its
        // value from the matching adapter.
        writer.e()

        writer.Q("apiGateway")
        stringAdapter.f(writer, value.apiGateway)
        writer.Q("countryCode")
        stringAdapter.f(writer, value.countryCode)
        writer.Q("countryName")
        stringAdapter.f(writer, value.countryName)
        writer.Q("flagUrl")
        stringAdapter.f(writer, value.flagUrl)
        writer.Q("mobileCountryCode")
        stringAdapter.f(writer, value.mobileCountryCode)
        writer.Q("termsAndConditions")
        stringAdapter.f(writer, value.termsAndConditions)
        writer.Q("webShop")
        stringAdapter.f(writer, value.webShop)
        writer.Q("currency")
        currencyAdapter.f(writer, value.currency)
        writer.Q("mobileNumberValidator")
        mobileNumberValidatorAdapter.f(writer, value.mobileNumberValidator)
        writer.Q("supportPhone")
        nullableStringAdapter.f(writer, value.supportPhone)
        writer.Q("isPublic")
        booleanAdapter.f(writer,
            value.isPublic)
        writer.Q("isStoresMvp")
        booleanAdapter.f(writer,
            value.isStoresMvp)
        writer.Q("keypassWebGateway")
        nullableStringAdapter.f(writer, value.keypassWebGateway)
        writer.Q("onboardingVideoUrl")
        stringAdapter.f(writer, value.onboardingVideoUrl)
        writer.Q("supportUrl")
        stringAdapter.f(writer, value.supportUrl)
        writer.Q("intercom")
        intercomAdapter.f(writer, value.intercom)
        writer.N()
    }


    /**
     * Gives the fixed text GeneratedJsonAdapter(CountryResponse), whatever the contents of this
     * adapter.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CountryResponse")
            .append(')')
    }


}
