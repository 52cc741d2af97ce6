package tracking

/**
 * Events about what a screen shows and whether it could reach the network. The screen's name goes
 * into the "screen" property.
 */
sealed class AnalyticsEvent(name: String, properties: Map<String, Any>) :
    app.deeplink.AnalyticsEvent(name, properties) {

    /**
     * A screen shown with the item it is about and that item's amount.
     */
    class ScreenEvent(val item: String, val amount: Double, val screen: String) : AnalyticsEvent(
        "screen_view",
        mapOf("item" to item, "amount" to amount, "screen" to screen)
    )

    /**
     * The screen could not load because there was no connection.
     */
    class NoConnection(val screen: String) : AnalyticsEvent(
        "no_connection",
        mapOf("screen" to screen)
    )
}
