/*
 * Birthday screen events: cancel, next, or an error with a message.
 */
package app.ui.model

sealed class BirthdayEvent {

    object BirthdayEventCancel : BirthdayEvent()

    object BirthdayEventNext : BirthdayEvent()

    class BirthdayEventError(val message: String) : BirthdayEvent()
}
