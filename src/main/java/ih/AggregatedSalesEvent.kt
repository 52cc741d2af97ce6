package ih

/**
 * One-shot events of the aggregated sales screen.
 */
sealed class AggregatedSalesEvent {
    /** Opens the page that explains which sales qualify. */
    data class OpenUrl(val url: String) : AggregatedSalesEvent()

    /** Opens a WhatsApp chat with support at this wa.me url. */
    data class ContactSupport(val url: String) : AggregatedSalesEvent()

    /** Shows this message to the user. */
    data class ShowError(val message: String) : AggregatedSalesEvent()
}
