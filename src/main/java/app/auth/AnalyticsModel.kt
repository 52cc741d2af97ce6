/*
 * Pairs two non-null analytics identifier strings, one being the advertising id.
 */
package app.auth

data class AnalyticsModel(
    val appsFlyerId: String,
    val advertisingId: String
)
