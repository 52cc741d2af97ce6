package app.campaign.model

/**
 * Data class, so equality and hashing compare id and both URLs.
 */
data class Campaign(
    @JvmField val id: String,
    @JvmField val imageUrl: String,
    @JvmField val actionUrl: String
)
