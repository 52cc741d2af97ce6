/*
 * Sealed event type whose one case carries a URL for contacting support.
 */
package uimodel

sealed class ContactEvent {

    data class ContactSupportEvent(val url: String) : ContactEvent()
}
