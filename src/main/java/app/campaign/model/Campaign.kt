package app.campaign.model

/**
 * Data class, so equality and hashing compare id and both URLs.
 */
data class Campaign(
    val id: String,
    val imageUrl: String,
    val actionUrl: String
)
