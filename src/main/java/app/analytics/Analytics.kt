package app.analytics

import app.session2.SessionStore
import app.tracking.AnalyticsTracker

/**
 * The app's analytics under the name the start screens use. It is a [SessionStore] and the
 * [AnalyticsTracker] other screens hold, and adds the name trait.
 */
interface Analytics : SessionStore, AnalyticsTracker {

    /** Stores the user's full name as the name trait. */
    fun setName(name: String?)
}
