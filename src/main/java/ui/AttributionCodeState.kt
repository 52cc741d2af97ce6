package ui

/**
 * What the attribution code screen shows: the code typed so far, and whether it can be sent (it is
 * not blank).
 */
data class AttributionCodeState(
    val code: String = "",
    val canSend: Boolean = false
)
