// Stand-in: one of ExoPlayer's DefaultAnalyticsCollector listener events (a ListenerSet.Event), under
// the name the code uses. Type 0 tells each AnalyticsListener that the player was released.
package analytics

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet

class Action(
    private val eventTime: AnalyticsListener.EventTime,
    private val type: Int,
) : ListenerSet.Event<AnalyticsListener> {

    override fun invoke(listener: AnalyticsListener) {
        when (type) {
            0 -> listener.onPlayerReleased(eventTime)
        }
    }
}
