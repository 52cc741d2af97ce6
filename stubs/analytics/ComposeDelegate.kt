// Stand-in: ExoPlayer's DefaultAnalyticsCollector (its listener set and the event times it stamps),
// under the name the code uses. Events go to the real ListenerSet of AnalyticsListeners.
package analytics

import android.os.Looper
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.ListenerSet

class ComposeDelegate(
    looper: Looper,
    private val clock: Clock,
) {
    /** The listeners told of each event. */
    val listeners = ListenerSet<AnalyticsListener>(looper, clock) { _, _ -> }

    /** The time of the last event sent, by event flag. */
    private val eventTimes = HashMap<Int, AnalyticsListener.EventTime>()

    /** Now, on an empty timeline with no media period. */
    fun currentEventTime(): AnalyticsListener.EventTime {
        val now = clock.elapsedRealtime()
        return AnalyticsListener.EventTime(now, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0)
    }

    /** Records the event's time and sends it to every listener. */
    fun sendEvent(eventTime: AnalyticsListener.EventTime, eventFlag: Int, event: ListenerSet.Event<AnalyticsListener>) {
        eventTimes[eventFlag] = eventTime
        listeners.sendEvent(eventFlag, event)
    }
}
