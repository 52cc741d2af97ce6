/*
 * Converts JSON objects to ProfileResponse and back with Moshi. fromJson walks the object key by
 * key, matches names through options and decodes each value with a delegate adapter. It records in
 * mask0 which defaulted properties were seen. It then builds the result either by a plain
 * constructor call or, when any defaulted key was absent, through Kotlin's synthetic defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes all fifteen keys in
 * a fixed order.
 */
package com.jalridor.profile.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileResponse>() {
  /**
   * The order of names here fixes the indices that selectName returns, so it must match the branch
   * numbers in fromJson; reordering one without the other sends values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "mobile",
      "mobileCountryCode", "firstName", "lastName", "addresses", "email", "buyerType",
      "fiscalIdentification", "fiscalIdentificationType", "profile", "segment",
      "appliesForBonusOnSales", "appliesForLeadOrderIncentives", "audiences")

  /**
   * A non-null String adapter shared by uuid, mobile and mobileCountryCode; a JSON null read
   * through it comes back as null, and the callers turn that into an error.
   */
  private val uuidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  /**
   * Shared by every nullable String property, such as lastName, email and segment, although it is
   * created under the firstName label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val addressesAdapter: JsonAdapter<List<AddressResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressResponse::class.java),
      emptySet(), "addresses")

  private val personalInfoAdapter: JsonAdapter<PersonalInfoResponse?> =
      moshi.adapter(PersonalInfoResponse::class.java, emptySet(), "personalInfo")

  /**
   * One Boolean adapter serves both flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "appliesForBonusOnSales")

  private val audiencesAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "audiences")

  @Volatile
  private var constructorRef: Constructor<ProfileResponse>? = null

  override fun fromJson(reader: JsonReader): ProfileResponse {
    var uuid: String? = null
    var mobile: String? = null
    var mobileCountryCode: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var addresses: List<AddressResponse>? = null
    var email: String? = null
    var buyerType: String? = null
    var fiscalIdentification: String? = null
    var fiscalIdentificationType: String? = null
    var personalInfo: PersonalInfoResponse? = null
    var segment: String? = null
    var appliesForBonusOnSales: Boolean? = false
    var appliesForLeadOrderIncentives: Boolean? = false
    var audiences: List<String>? = null
    // Every bit starts set, and a branch clears the bit at its parameter position when it reads a
    // key that has a default: addresses is bit 5, personalInfo 10, segment 11, the two booleans 12
    // and 13, and audiences 14. A bit still set later tells the synthetic constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required string throws here, while a missing key is caught
        // only after the loop by missingProperty; a repeated key overwrites the earlier value.
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        1 -> mobile = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile",
            reader)
        2 -> mobileCountryCode = uuidAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mobileCountryCode", "mobileCountryCode", reader)
        // firstName, lastName, email, buyerType and the fiscal fields have no Kotlin default, so
        // they touch no mask bit and stay null when absent.
        3 -> firstName = nullableStringAdapter.fromJson(reader)
        4 -> lastName = nullableStringAdapter.fromJson(reader)
        5 -> {
          addresses = addressesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addresses",
              "addresses", reader)
          // 0xffffffdf clears bit 5, and this line is reached only after a non-null list was
          // stored, so the direct path can cast addresses without a null check.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> email = nullableStringAdapter.fromJson(reader)
        7 -> buyerType = nullableStringAdapter.fromJson(reader)
        8 -> fiscalIdentification = nullableStringAdapter.fromJson(reader)
        9 -> fiscalIdentificationType = nullableStringAdapter.fromJson(reader)
        10 -> {
          personalInfo = personalInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          segment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // A JSON null for either flag throws rather than falling back to false.
          appliesForBonusOnSales = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("appliesForBonusOnSales", "appliesForBonusOnSales", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          appliesForLeadOrderIncentives = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("appliesForLeadOrderIncentives", "appliesForLeadOrderIncentives",
              reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // An explicit null is kept, because the bit is still cleared, so the default listOf() is
          // not applied and audiences ends up null.
          audiences = audiencesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff83df is -1 with bits 5 and 10 through 14 cleared, meaning every defaulted key was
    // present, so the booleans were assigned from JSON and the !! below cannot fail. For example,
    // a payload without segment leaves bit 11 set, giving 0xffff8bdf, and the reflective branch
    // runs.
    return if (mask0 == 0xffff83df.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProfileResponse(
          uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
          mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
          mobileCountryCode = mobileCountryCode ?: throw
              Util.missingProperty("mobileCountryCode", "mobileCountryCode", reader),
          firstName = firstName,
          lastName = lastName,
          addresses = addresses as List<AddressResponse>,
          email = email,
          buyerType = buyerType,
          fiscalId = fiscalIdentification,
          fiscalIdType = fiscalIdentificationType,
          personalInfo = personalInfo,
          segment = segment,
          appliesForBonusOnSales = appliesForBonusOnSales!!,
          appliesForLeadOrderIncentives = appliesForLeadOrderIncentives!!,
          audiences = audiences
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProfileResponse> = this.constructorRef ?:
          ProfileResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, PersonalInfoResponse::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the looked-up constructor so that later calls skip getDeclaredConstructor.
        this.constructorRef = it
      }
      // Arguments follow the declared parameter order, then mask0 and a null marker. Absent
      // defaulted values go in as placeholders (null, or false for the booleans) and are replaced
      // by the class defaults because their mask bits are still set; absent required strings still
      // throw.
      localConstructor.newInstance(
          uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
          mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
          mobileCountryCode ?: throw Util.missingProperty("mobileCountryCode", "mobileCountryCode",
              reader),
          firstName,
          lastName,
          addresses,
          email,
          buyerType,
          fiscalIdentification,
          fiscalIdentificationType,
          personalInfo,
          segment,
          appliesForBonusOnSales,
          appliesForLeadOrderIncentives,
          audiences,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written under the same name that fromJson reads, including properties that
   * are null; whether those nulls appear in the output depends on the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value: ProfileResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.name("mobile")
    uuidAdapter.toJson(writer, value.mobile)
    writer.name("mobileCountryCode")
    uuidAdapter.toJson(writer, value.mobileCountryCode)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("addresses")
    addressesAdapter.toJson(writer, value.addresses)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("buyerType")
    nullableStringAdapter.toJson(writer, value.buyerType)
    writer.name("fiscalIdentification")
    nullableStringAdapter.toJson(writer, value.fiscalId)
    writer.name("fiscalIdentificationType")
    nullableStringAdapter.toJson(writer, value.fiscalIdType)
    writer.name("profile")
    personalInfoAdapter.toJson(writer, value.personalInfo)
    writer.name("segment")
    nullableStringAdapter.toJson(writer, value.segment)
    writer.name("appliesForBonusOnSales")
    booleanAdapter.toJson(writer, value.appliesForBonusOnSales)
    writer.name("appliesForLeadOrderIncentives")
    booleanAdapter.toJson(writer, value.appliesForLeadOrderIncentives)
    writer.name("audiences")
    audiencesAdapter.toJson(writer, value.audiences)
    writer.endObject()
  }

  /**
   * 41 is only the initial StringBuilder capacity for this label.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProfileResponse").append(')') }
}
