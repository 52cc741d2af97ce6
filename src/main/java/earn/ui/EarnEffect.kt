package earn.ui

/**
 * Names overlap with EarnEvent, so code using both must qualify them.
 */
sealed class EarnEffect  {
    data class ShowMessageEvent(val message: String) : EarnEffect()

    data class ContactMuniEvent(val url: String) : EarnEffect()

    data class LoadChart(val weekOfYear: String) : EarnEffect()
}
