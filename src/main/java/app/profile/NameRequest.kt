package app.profile

/**
 * The profile fields to change. Every field defaults to null, and a null field is left as it is,
 * so a request can carry only the fields of one step.
 */
data class NameRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val addressUuid: String? = null,
    val email: String? = null,
    val fiscalId: String? = null,
    val fiscalIdType: String? = null,
    val birthDate: String? = null,
    val city: String? = null,
    val addressDetails: String? = null,
    val gender: String? = null,
    val hasChildren: String? = null,
    val workingStatus: String? = null,
) {
    /**
     * For Java callers, which pass every field and then a mask of the fields left at their default
     * (bit 0 for firstName, up to bit 11 for workingStatus). Those fields are passed as null, the
     * default, so the mask changes nothing.
     */
    constructor(
        firstName: String?,
        lastName: String?,
        addressUuid: String?,
        email: String?,
        fiscalId: String?,
        fiscalIdType: String?,
        birthDate: String?,
        city: String?,
        addressDetails: String?,
        gender: String?,
        hasChildren: String?,
        workingStatus: String?,
        @Suppress("UNUSED_PARAMETER") defaultedFields: Int,
    ) : this(
        firstName, lastName, addressUuid, email, fiscalId, fiscalIdType, birthDate, city,
        addressDetails, gender, hasChildren, workingStatus
    )
}
