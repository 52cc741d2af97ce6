/*
 * Holds a non-null token together with a non-null refresh token.
 */
package app.auth

data class TokenWhatsAppModel(
    val token: String,
    val refreshToken: String,
)
