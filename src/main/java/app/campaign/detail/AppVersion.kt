/*
 * Holds a minimum version number and whether an update is forced.
 */
package app.campaign.detail

data class AppVersion(
    val forceUpdate: Boolean,
    val minimumVersion: Int
)
