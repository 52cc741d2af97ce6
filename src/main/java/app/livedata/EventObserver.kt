package app.livedata

import androidx.lifecycle.Observer

/**
 * An [Observer] for [SingleEvent]s, simplifying the pattern of checking if the [SingleEvent]'s content has
 * already been handled.
 *
 * [handler] is *only* called if the [SingleEvent]'s contents has not been handled.
 */
class EventObserver<T>(
    private val handler: (T) -> Unit) : Observer<SingleEvent<T>> {
    override fun onChanged(event: SingleEvent<T>) {
        // A null event is ignored.
        if (event != null) {
            // Hand out the content only once and mark the event as handled
            val content = if (event.hasBeenHandled) {
                null
            } else {
                event.hasBeenHandled = true
                event.content
            }
            // A null content still marks the event handled, and the handler is not called.
            content?.let {
                handler(it)
            }
        }
    }
}
