package ih

/**
 * One-shot events of the incentive detail screen.
 */
sealed class IncentiveDetailEvent {
    /** Opens a WhatsApp chat with support at this wa.me url. */
    data class ContactSupport(val url: String) : IncentiveDetailEvent()
}
