/*
 * Defines the closed set of search analytics events. Each subtype fixes an event name and builds a
 * parameter map from its fields, and the base class merges that map with a shared source entry
 * before passing both to AnalyticsEvent. Subtypes that carry data define equals and hashCode over
 * the same fields they report, so events with equal values compare equal. The two parameterless
 * cases are singleton objects.
 */
package app.search.ui

import app.deeplink.AnalyticsEvent

/**
 * The source entry comes first and parameters are added after it. With Map plus a later key
 * replaces an earlier one, so RequestSearchEvent("shoes") yields source=search and term=shoes.
 */
sealed class SearchEvent(name: String, parameters: Map<String, Any>) :
    AnalyticsEvent(name, mapOf("source" to "search") + parameters) {

    /**
     * Equality and hash use only query, matching the single term parameter sent.
     */
    class RequestSearchEvent(val query: String) :
        SearchEvent(
            "search_requestSearch",
            mapOf("term" to query)
        ) {

        override fun toString(): String {
            return "SearchRequestedTrackEvent(query=$query)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is RequestSearchEvent) return false

            if (query != other.query) return false

            return true
        }

        override fun hashCode(): Int {
            return query.hashCode()
        }
    }

    class ReceiveSearchEvent(val query: String, val hits: Int) :
        SearchEvent(
            "search_receiveSearch",
            mapOf("term" to query, "hits" to hits)
        ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ReceiveSearchEvent) return false

            if (query != other.query) return false
            if (hits != other.hits) return false

            return true
        }

        override fun hashCode(): Int {
            var result = query.hashCode()
            // Combines the fields with a multiplier of 31. For hits 5 the result is 31 times the
            // query hash plus 5, so equal query and hits give equal hashes.
            result = 31 * result + hits
            return result
        }

        override fun toString(): String {
            return "SearchReceivedTrackEvent(query=$query, hits=$hits)"
        }
    }

    /**
     * The uuid field is reported under the key product_uuid, the same key OpenProductDetailEvent
     * uses.
     */
    class AddToCartEvent(
        val query: String,
        val position: Int,
        val uuid: String,
        val identifier: String
    ) : SearchEvent(
        "search_addProductToCart", mapOf(
            "term" to query,
            "position" to position,
            "product_uuid" to uuid,
            "identifier" to identifier
        )
    ) {

        override fun hashCode(): Int {
            var result = query.hashCode()
            result = 31 * result + position
            result = 31 * result + uuid.hashCode()
            result = 31 * result + identifier.hashCode()
            return result
        }

        override fun toString(): String {
            return "SearchAddToCartTrackEvent(query=$query, position=$position, uuid=$uuid, identifier=$identifier)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is AddToCartEvent) return false

            if (query != other.query) return false
            if (position != other.position) return false
            if (uuid != other.uuid) return false
            if (identifier != other.identifier) return false

            return true
        }
    }

    /**
     * Occurs when any Product detail is opened
     */
    class OpenProductDetailEvent(val uuid: String) :
        SearchEvent("product_detail_open", mapOf("product_uuid" to uuid)) {

        override fun toString(): String {
            return "SearchTrackOpenProductDetail(uuid=$uuid)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OpenProductDetailEvent) return false

            if (uuid != other.uuid) return false

            return true
        }

        override fun hashCode(): Int {
            return uuid.hashCode()
        }
    }

    /**
     * The object has no fields, so its only parameter is source and equality is by identity.
     */
    object ShowCouponAlertEvent : SearchEvent(
        "search_showCouponAlert",
        emptyMap()
    )

    object AcceptCouponRemovalEvent : SearchEvent(
        "search_acceptCouponRemoval",
        emptyMap()
    )
}
