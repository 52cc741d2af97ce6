/*
 * Holds an event name with its parameter map, open for subclassing.
 */
package app.deeplink

open class AnalyticsEvent(
    val name: String,
    val parameters: Map<String, Any>
)
