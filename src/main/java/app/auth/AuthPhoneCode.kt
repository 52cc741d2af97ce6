/*
 * Holds a non-null token together with its non-null refresh token.
 */
package app.auth

data class AuthPhoneCode(val token: String, val refreshToken: String)
