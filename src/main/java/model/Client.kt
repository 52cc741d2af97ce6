/*
 * Holds a client's name, mobile number with country code, and an optional source.
 */
package model

data class Client(
    val name: String,
    val mobile: String,
    val mobileCountryCode: String,
    val source: String?
)
