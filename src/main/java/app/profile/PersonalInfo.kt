/*
 * Holds optional personal details, with every field nullable and exposed to Java as a plain field.
 * Gender and hasChildren are kept as raw strings.
 */
package app.profile

data class PersonalInfo(
    @JvmField val birthDate: String?,
    @JvmField val city: String?,
    @JvmField val addressDetails: String?,
    @JvmField val gender: String?,
    @JvmField val hasChildren: String?,
    @JvmField val workingStatus: String?,
    @JvmField val hasRenderedBusinessCard: Boolean?
)
