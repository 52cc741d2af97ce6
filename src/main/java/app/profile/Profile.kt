package app.profile

data class Profile(
    val uuid: String,
    val mobile: String,
    val mobileCountryCode: String,
    val firstName: String,
    val lastName: String,
    val addresses: List<Address>,
    val email: String?,
    val buyerType: BuyerType?,
    val fiscalId: String?,
    val fiscalIdType: String?,
    val personalInfo: PersonalInfo?,
    val appliesForBonusOnSales: Boolean,
    val appliesForLeadOrderIncentives: Boolean,
    val audiences: List<String>?,
) {
    /**
     * This is built once at construction. An empty lastName leaves a trailing space, so "A" and ""
     * give "A ".
     */
    val fullName: String = "$firstName $lastName"
}
