/*
 * Bundles nullable login provider identity fields and is Serializable, so Java serialization can
 * carry it.
 */
package app.auth

import java.io.Serializable

data class LoginProviderData(
    val loginProvider: String?,
    val userId: String?,
    val providerToken: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?
) : Serializable
