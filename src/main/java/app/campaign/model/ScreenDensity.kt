/*
 * Four screen density levels in declaration order, from HIGH_OR_LOWER up to XXXHIGH.
 */
package app.campaign.model

enum class ScreenDensity {
    HIGH_OR_LOWER,
    XHIGH,
    XXHIGH,
    XXXHIGH
}
