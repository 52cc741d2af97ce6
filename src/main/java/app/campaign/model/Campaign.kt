package app.campaign.model

/**
 * Data class, so equality and hashing compare id and both URLs.
 */
data class Campaign(
    @JvmField val id: String,
    @JvmField val imageUrl: String,
    @JvmField val actionUrl: String
) {
    // Java callers read the values both as fields and through getters.
    fun getId(): String = id
    fun getImageUrl(): String = imageUrl
    fun getActionUrl(): String = actionUrl
}
