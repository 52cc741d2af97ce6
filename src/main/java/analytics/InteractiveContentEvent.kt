package analytics

import app.deeplink.AnalyticsEvent

/**
 * Events about content the user interacts with.
 */
sealed class InteractiveContentEvent(name: String, parameters: Map<String, Any>) :
    AnalyticsEvent(name, parameters) {

    /**
     * The user chose one piece of content: its name, its id, the id of the item it stands for, the
     * type of content, and the items shown with it.
     */
    data class SelectContent(
        val items: List<String>,
        val contentName: String,
        val contentId: String,
        val itemId: String,
        val contentType: String
    ) : InteractiveContentEvent(
        "select_content",
        mapOf(
            "items" to items,
            "content_name" to contentName,
            "content_id" to contentId,
            "item_id" to itemId,
            "content_type" to contentType
        )
    )
}
