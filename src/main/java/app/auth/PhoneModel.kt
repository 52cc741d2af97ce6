/*
 * Holds a country code, a nullable phone number and a verification type.
 */
package app.auth

data class PhoneModel(
    val countryCode: String,
    val phoneNumber: String?,
    val phoneVerificationType: PhoneVerificationType,
)
