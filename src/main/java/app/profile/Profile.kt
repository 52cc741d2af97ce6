package app.profile

data class Profile(
    @JvmField val uuid: String,
    @JvmField val mobile: String,
    @JvmField val mobileCountryCode: String,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val addresses: List<Address>,
    @JvmField val email: String?,
    @JvmField val buyerType: BuyerType?,
    @JvmField val fiscalId: String?,
    @JvmField val fiscalIdType: String?,
    @JvmField val personalInfo: PersonalInfo?,
    @JvmField val appliesForBonusOnSales: Boolean,
    @JvmField val appliesForLeadOrderIncentives: Boolean,
    @JvmField val audiences: List<String>?,
) {
    /**
     * This is built once at construction. An empty lastName leaves a trailing space, so "A" and ""
     * give "A ".
     */
    @JvmField val fullName: String = "$firstName $lastName"
}
