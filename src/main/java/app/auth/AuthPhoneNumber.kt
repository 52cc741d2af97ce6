/*
 * Holds a required token plus an optional user UUID that defaults to null.
 */
package app.auth

data class AuthPhoneNumber(
    val token: String,
    val userUuid: String? = null
)
