package app.livedata

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
class SingleEvent<out T>(val content: T) {

    /**
     * EventObserver sets this once it takes the content; nothing shown clears it.
     */
    var hasBeenHandled = false
}
