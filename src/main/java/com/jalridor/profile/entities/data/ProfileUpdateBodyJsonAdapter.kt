/*
 * Converts ProfileUpdateBody to and from JSON objects with Moshi, using one nullable string
 * adapter for all thirteen keys. Reading fills one local per key and clears one bit of a mask for
 * each key it sees. Writing emits every key in a fixed order. If reading saw every key, the data
 * class is built directly. Otherwise it is built through a constructor found by reflection that
 * also takes the mask; that constructor is looked up once and kept for later calls.
 */
package com.jalridor.profile.entities.data

import java.lang.reflect.Constructor

import jp.b0_2
import jp.e0
import jp.u_2
import jp.x_2

import app.json.b_2

class ProfileUpdateBodyJsonAdapter(
        moshi: e0
) : u_2<ProfileUpdateBody>() {
    /** The constructor Moshi looks up when it loads this generated adapter. */
    constructor(moshi: com.squareup.moshi.Moshi) : this(e0(moshi))

    /**
     * The order of these names fixes the case numbers in b, so firstName is 0 and workingStatus is
     * 12. Inserting a name shifts every later case and its mask bit.
     */
    private val options: x_2.a_2 = x_2.a_2.a("firstName", "lastName",
            "addressUuid", "email","buyerType","fiscalIdentification",
        "fiscalIdentificationType","birthDate","city","addressDetails","gender","hasChildren","workingStatus")

    /**
     * Shared by every field in both b and f, so each value is read and written as a nullable
     * string.
     */
    private val nullableStringAdapter: u_2<String?> = moshi.c(String::class.java, emptySet(),
            "firstName")

    @Volatile
    private var constructorRef: Constructor<ProfileUpdateBody>? = null

    /**
     * Reads one object. Each recognized key overwrites its local, so a key repeated in the input
     * keeps its last value.
     */
    override fun b(reader: x_2): ProfileUpdateBody? {
        var firstName: String? = null
        var lastName: String? = null
        var addressUuid: String? = null
        var email: String? = null

        var buyerType: String? = null
        var fiscalIdentification: String? = null
        var fiscalIdentificationType: String? = null
        var birthDate: String? = null
        var city: String? = null
        var addressDetails: String? = null
        var gender: String? = null
        var hasChildren: String? = null
        var workingStatus: String? = null
        reader.e()
        // Bit n is cleared once the n-th field has been read.
        var mask0 = -1
        while (reader.N()) {
            // Cases 0 to 12 follow the order of options, and each one stores the value read and
            // clears bit n. For example, case 3 clears 0x8, so email counts as read even when its
            // value is null.
            when (reader.C0(options)) {
                -1 -> {
                    reader.M0()
                    reader.T0()
                }
                0 -> {
                    firstName = nullableStringAdapter.b(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    lastName = nullableStringAdapter.b(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    addressUuid = nullableStringAdapter.b(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    email = nullableStringAdapter.b(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4->{
                    buyerType=nullableStringAdapter.b(reader)
                    mask0=mask0 and 0x00000010.inv()
                }
                5->{
                    fiscalIdentification=nullableStringAdapter.b(reader)
                    mask0=mask0 and 0x00000020.inv()
                }
                6->{
                    fiscalIdentificationType=nullableStringAdapter.b(reader)
                    mask0=mask0 and 0x00000040.inv()
                }
                7->{
                    birthDate=nullableStringAdapter.b(reader)
                    mask0=mask0 and 0x00000080.inv()
                }
                8->{
                    city=nullableStringAdapter.b(reader)
                    mask0=mask0 and 0x00000100.inv()
                }
                9->{
                    addressDetails=nullableStringAdapter.b(reader)
                    mask0=mask0 and 0x00000200.inv()
                }
                10->{
                    gender=nullableStringAdapter.b(reader)
                    mask0=mask0 and 0x00000400.inv()
                }
                11->{
                    hasChildren= nullableStringAdapter.b(reader)
                    mask0=mask0 and 0x00000800.inv()
                }
                12->{
                    workingStatus=nullableStringAdapter.b(reader)
                    mask0=mask0 and 0x00001000.inv()
                }
            }
        }
        reader.I()
        // All thirteen fields present: the primary constructor can be used directly.
        if (mask0 == 0xffffe000.toInt()) {
            return ProfileUpdateBody(
                    firstName,
                    lastName,
                    addressUuid,
                    email,
            buyerType,
            fiscalIdentification,
            fiscalIdentificationType,
            birthDate,
            city,
            addressDetails,
            gender,
            hasChildren,
            workingStatus


                    )
        }
        // Suppose the input had only firstName and email: mask0 is -1 with 0x1 and 0x8 cleared,
        // which is 0xfffffff6. That fails the check above and lands here. Of the low thirteen
        // bits, the ones still set mark the eleven unread fields. This parameter list of thirteen
        // Strings, an Int and b_2.c must match the data class, or getDeclaredConstructor throws
        // NoSuchMethodException.
        val constructor: Constructor<ProfileUpdateBody> =
                constructorRef ?: ProfileUpdateBody::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java,String::class.java,String::class.java,
                        Int::class.javaPrimitiveType, b_2.c).also {
                    constructorRef = it }
        // mask0 follows the thirteen values, and null fills the final b_2.c parameter.
        return constructor.newInstance(
                firstName,
                lastName,
                addressUuid,
                email,
            buyerType,
            fiscalIdentification,
            fiscalIdentificationType,
            birthDate,
            city,
            addressDetails,
            gender,
            hasChildren,
            workingStatus,
                mask0,
                null
        )
    }

    /**
     * Calls the string adapter for every key, in the same order as options, even when the property
     * is null. A null value_ itself throws instead.
     */
    override fun f(writer: b0_2, value_: ProfileUpdateBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.Q("firstName")
        nullableStringAdapter.f(writer, value_.firstName)

        writer.Q("lastName")
        nullableStringAdapter.f(writer, value_.lastName)

        writer.Q("addressUuid")
        nullableStringAdapter.f(writer, value_.addressUuid)

        writer.Q("email")
        nullableStringAdapter.f(writer, value_.email)

        writer.Q("buyerType")
        nullableStringAdapter.f(writer, value_.buyerType)

        writer.Q("fiscalIdentification")
        // fiscalId goes out under fiscalIdentification, the key that b reads back into its
        // fiscalIdentification local, so the value survives a round trip.
        nullableStringAdapter.f(writer, value_.fiscalId)

        writer.Q("fiscalIdentificationType")
        nullableStringAdapter.f(writer, value_.fiscalIdType)

        writer.Q("birthDate")
        nullableStringAdapter.f(writer, value_.birthDate)

        writer.Q("city")
        nullableStringAdapter.f(writer, value_.city)

        writer.Q("addressDetails")
        nullableStringAdapter.f(writer, value_.addressDetails)

        writer.Q("gender")
        nullableStringAdapter.f(writer, value_.gender)


        writer.Q("hasChildren")
        nullableStringAdapter.f(writer, value_.hasChildren)

        writer.Q("workingStatus")
        nullableStringAdapter.f(writer, value_.workingStatus)
        writer.N()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileUpdateBody)"
}
