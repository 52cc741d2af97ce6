/*
 * Wraps a single non-null token string in a data class.
 */
package app.auth

data class TokenModel(
    val token: String
)
