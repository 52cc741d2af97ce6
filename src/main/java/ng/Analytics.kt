package ng

/**
 * Analytics events of the incentives screens.
 */
interface Analytics {
    /** Sent once for each campaign shown in the incentives bar. */
    fun trackIncentiveBarCreated(id: String, name: String)
}
