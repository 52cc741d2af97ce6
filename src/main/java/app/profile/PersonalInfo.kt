package app.profile

/**
 * Every field is nullable. gender and hasChildren are kept as plain strings rather than the sealed
 * types.
 */
data class PersonalInfo(
    val birthDate: String?,
    val city: String?,
    val addressDetails: String?,
    val gender: String?,
    val hasChildren: String?,
    val workingStatus: String?,
    val hasRenderedBusinessCard: Boolean?
)
