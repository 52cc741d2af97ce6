package nd

/**
 * A campaign shown in the incentives bar. Data class, so equality compares id and name.
 */
data class Campaign(
    val id: String,
    val name: String
)
