/*
 * Maps AuthPhoneNumberRequest to and from a JSON object with eleven string keys. "mobile",
 * "mobileCountryCode" and "codeChannel" must be present and non-null, while the other eight accept
 * null or absence. fromJson collects each value into a local and records in mask0 which of the
 * eight defaulted keys appeared. After endObject it picks either the primary constructor or a
 * reflective one that applies defaults for the bits still set. toJson writes every key in a fixed
 * order.
 */
package com.jalridor.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthPhoneNumberRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthPhoneNumberRequest>() {
    /**
     * The position of each name here is the index selectName returns and the case matched in
     * fromJson's when. Reordering this list requires renumbering those cases and the mask bits.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "email",
            "firstName",
            "lastName",
            "identifier",
            "socialProvider",
            "mobile",
            "mobileCountryCode",
            "codeChannel",
            "appsFlyerId",
            "advertisingId",
            "device",
        )

    /**
     * Serves the eight nullable properties; a JSON null is stored as null instead of throwing.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "email",
        )

    /**
     * Serves the three required properties; the caller turns a null result into an exception.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "phoneNumber",
        )

    /**
     * Holds the default-arguments constructor after its first reflective lookup, so later parses
     * with absent keys skip that lookup. Volatile makes the cached value visible across threads.
     */
    @Volatile
    var constructorRef: Constructor<AuthPhoneNumberRequest>? =
        null

    override fun toString(): String =
        "GeneratedJsonAdapter(AuthPhoneNumberRequest)"

    override fun fromJson(reader: JsonReader): AuthPhoneNumberRequest {
        reader.beginObject()

        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var identifier: String? = null
        var socialProvider: String? = null
        var phoneNumber: String? = null
        var countryCode: String? = null
        var codeChannel: String? = null
        var appsFlyerId: String? = null
        var advertisingId: String? = null
        var device: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        // If a key appears twice, the later value is kept and its mask bit is simply cleared
        // again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    email =
                        nullableStringAdapter.fromJson(reader)
                    // Each defaulted property owns the bit that matches its parameter position:
                    // email 1, firstName 2, lastName 4, identifier 8, socialProvider 16.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    firstName =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    lastName =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    identifier =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    socialProvider =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    // Required properties clear no bit, because their absence is handled by
                    // missingProperty rather than by a default. A JSON null here throws
                    // immediately.
                    phoneNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "phoneNumber",
                                "mobile",
                                reader,
                            )
                }

                6 -> {
                    countryCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "countryCode",
                                "mobileCountryCode",
                                reader,
                            )
                }

                7 -> {
                    codeChannel =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "codeChannel",
                                "codeChannel",
                                reader,
                            )
                }

                8 -> {
                    appsFlyerId =
                        nullableStringAdapter.fromJson(reader)
                    // Positions 5 to 7 hold the required properties, so the defaulted bits resume
                    // at position 8: appsFlyerId 256, advertisingId 512, device 1024.
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    advertisingId =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    device =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
            }
        }
        // endObject runs before the required-key checks, so a missing key is reported only after
        // the whole object has been consumed.
        reader.endObject()
        // The eight defaulted bits sum to 1823, and -1 with those bits cleared is -1824. This
        // branch therefore runs only when all eight defaulted keys were read, and the primary
        // constructor can receive every value directly.
        if (mask0 == -1824) {
            return AuthPhoneNumberRequest(
                email = email,
                firstName = firstName,
                lastName = lastName,
                identifier = identifier,
                socialProvider = socialProvider,
                phoneNumber = phoneNumber ?: throw Util.missingProperty(
                    "phoneNumber",
                    "mobile",
                    reader,
                ),
                countryCode = countryCode ?: throw Util.missingProperty(
                    "countryCode",
                    "mobileCountryCode",
                    reader,
                ),
                codeChannel = codeChannel ?: throw Util.missingProperty(
                    "codeChannel",
                    "codeChannel",
                    reader,
                ),
                appsFlyerId = appsFlyerId,
                advertisingId = advertisingId,
                device = device,
            )
        } else {
            // Otherwise the default-arguments constructor is looked up once and cached. Its
            // parameters are eleven Strings, the int mask, and then the marker type.
            val localConstructor: Constructor<AuthPhoneNumberRequest> =
                constructorRef ?: AuthPhoneNumberRequest::class.java.getDeclaredConstructor(
                    String::class.java, // 1
                    String::class.java, // 2
                    String::class.java, // 3
                    String::class.java, // 4
                    String::class.java, // 5
                    String::class.java, // 6
                    String::class.java, // 7
                    String::class.java, // 8
                    String::class.java, // 9
                    String::class.java, // 10
                    String::class.java, // 11
                    Int::class.javaPrimitiveType, // 12
                    Util.DEFAULT_CONSTRUCTOR_MARKER, // 13
                ).also { constructorRef = it }
            // Example: JSON with only the three required keys leaves mask0 at -1, so its eight set
            // bits make the constructor use null defaults. A missing required key still throws
            // while the arguments are evaluated, before newInstance runs.
            return localConstructor.newInstance(
                email,
                firstName,
                lastName,
                identifier,
                socialProvider,
                phoneNumber ?: throw Util.missingProperty(
                    "phoneNumber",
                    "mobile",
                    reader,
                ),
                countryCode ?: throw Util.missingProperty(
                    "countryCode",
                    "mobileCountryCode",
                    reader,
                ),
                codeChannel ?: throw Util.missingProperty(
                    "codeChannel",
                    "codeChannel",
                    reader,
                ),
                appsFlyerId,
                advertisingId,
                device,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AuthPhoneNumberRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null entry appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("email")
        nullableStringAdapter.toJson(
            writer,
            value_.email,
        )
        writer.name("firstName")
        nullableStringAdapter.toJson(
            writer,
            value_.firstName,
        )
        writer.name("lastName")
        nullableStringAdapter.toJson(
            writer,
            value_.lastName,
        )
        writer.name("identifier")
        nullableStringAdapter.toJson(
            writer,
            value_.identifier,
        )
        writer.name("socialProvider")
        nullableStringAdapter.toJson(
            writer,
            value_.socialProvider,
        )
        // phoneNumber and countryCode go out under "mobile" and "mobileCountryCode", names that
        // differ from the properties.
        writer.name("mobile")
        stringAdapter.toJson(
            writer,
            value_.phoneNumber,
        )
        writer.name("mobileCountryCode")
        stringAdapter.toJson(
            writer,
            value_.countryCode,
        )
        writer.name("codeChannel")
        stringAdapter.toJson(
            writer,
            value_.codeChannel,
        )
        writer.name("appsFlyerId")
        nullableStringAdapter.toJson(
            writer,
            value_.appsFlyerId,
        )
        writer.name("advertisingId")
        nullableStringAdapter.toJson(
            writer,
            value_.advertisingId,
        )
        writer.name("device")
        nullableStringAdapter.toJson(
            writer,
            value_.device,
        )
        writer.endObject()
    }
}
