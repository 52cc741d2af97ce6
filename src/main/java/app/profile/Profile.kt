/*
 * Holds a user's profile: identity, contact, addresses, buyer type, fiscal data, personal details
 * and incentive flags. Many properties are @JvmField, and the explicit getters return the same
 * values to Java callers.
 */
package app.profile

data class Profile(
    val uuid: String,
    val mobile: String,
    val mobileCountryCode: String,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val addresses: List<Address>,
    @JvmField val email: String?,
    @JvmField val buyerType: BuyerType?,
    @JvmField val fiscalId: String?,
    @JvmField val fiscalIdType: String?,
    @JvmField val personalInfo: PersonalInfo?,
    @JvmField val appliesForBonusOnSales: Boolean,
    val appliesForLeadOrderIncentives: Boolean,
    val audiences: List<String>?,
) {
    /**
     * Computed once when the object is built, so copy recomputes it from the new names; for
     * example, firstName "A" and lastName "B" give "A B". Because it is declared in the body, it
     * is left out of equals, hashCode and toString.
     */
    val fullName: String = "$firstName $lastName"

    // Java callers read these both as fields and through getters.
    fun getFirstName(): String = firstName
    fun getAddresses(): List<Address> = addresses
    fun getBuyerType(): BuyerType? = buyerType
    fun getPersonalInfo(): PersonalInfo? = personalInfo
    fun getLastName(): String = lastName
    fun getEmail(): String? = email
    fun getFiscalId(): String? = fiscalId
    fun getFiscalIdType(): String? = fiscalIdType
    fun getAppliesForBonusOnSales(): Boolean = appliesForBonusOnSales
}
