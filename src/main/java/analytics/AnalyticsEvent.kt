package analytics

/**
 * Events the screens send about what the user opened or confirmed.
 */
sealed class AnalyticsEvent(name: String, parameters: Map<String, Any> = mapOf()) :
    app.deeplink.AnalyticsEvent(name, parameters) {

    /** Views opened from an external link. */
    sealed class CanvasViewEvent(type: String) : AnalyticsEvent("canvas_view", mapOf("type" to type)) {
        /** An https link opened in the app's web view container. */
        object ContainerViewEvent : CanvasViewEvent("container")
    }

    /** Steps of the address verification. */
    sealed class Address(name: String) : AnalyticsEvent(name) {
        /** The address screen returned a location. */
        object CONFIRMED : Address("address_confirmed")
    }
}
