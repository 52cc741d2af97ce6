/*
 * Share screen events: close, an error message, or an Intent to open, which prints as
 * OpenShareEvent.
 */
package app.ui.model

import android.content.Intent

sealed class ShareEvent {

    object ShareEventClose : ShareEvent()

    class ShareEventError(val message: String) : ShareEvent()

    data class ShareEventOpen(val intent: Intent) : ShareEvent() {
        override fun toString(): String = "OpenShareEvent(intent=$intent)"
    }
}
