/*
 * Defines the stockout module's analytics events as a closed set, each subclass fixing its event
 * name and building its parameter map from its own properties for the AnalyticsEvent base.
 */
package stockout2

import app.deeplink.AnalyticsEvent

sealed class StockoutEvent(name: String, parameters: Map<String, Any>) : AnalyticsEvent(name, parameters) {
    /**
     * Both counts go into the parameters as Int values, not strings.
     */
    data class OpenModule(val orderStatus: String, val orderNumber: String, val pendingActions: Int, val resolved: Int) : StockoutEvent(
        name = "stockouts_openModule",
        parameters = mapOf("cl_order_status" to orderStatus, "cl_order_number" to orderNumber, "pending_actions" to pendingActions, "resolved" to resolved)
    )

    data class SaveSolution(val orderStatus: String, val orderNumber: String) : StockoutEvent(
        name = "stockouts_saveSolution",
        parameters = mapOf("cl_order_status" to orderStatus, "cl_order_number" to orderNumber)
    )
}
