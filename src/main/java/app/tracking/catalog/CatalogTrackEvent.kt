/*
 * Catalog analytics events sharing one base that adds source=catalog ahead of each subclass's own
 * properties.
 */
package app.tracking.catalog

import app.deeplink.AnalyticsEvent

/**
 * Map plus lets the right side win on clashing keys, so a subclass "source" entry would replace
 * catalog.
 */
sealed class CatalogTrackEvent(name: String, properties: Map<String, String>)
    : AnalyticsEvent(name, mapOf("source" to "catalog") + properties) {
    /**
     * A null prevCategorySlug is sent as an empty string, the same as the default, because the
     * property map holds non-null strings.
     */
    data class SelectCategoryTrackEvent(
        val categorySlug: String,
        val prevCategorySlug: String? = "",
    ) : CatalogTrackEvent(
        "catalogue_selectCategory",
        mapOf(
            "category_slug" to categorySlug,
            "prev_category_slug" to (prevCategorySlug ?: ""),
        )
    )

    data class CatalogTrackOpenProductDetail(val uuid: String) : CatalogTrackEvent(
        "product_detail_open",
        mapOf("product_uuid" to uuid),
    )

    object ShowCouponAlertTrackEvent : CatalogTrackEvent(
        "catalogue_showCouponAlert",
        mapOf()
    )

    object AcceptCouponRemovalTrackEvent : CatalogTrackEvent(
        "catalogue_acceptCouponRemoval",
        mapOf()
    )

    object ShareCatalogTrackEvent : CatalogTrackEvent(
        "catalogue_shareCatalog",
        mapOf("type" to "web")
    )
}
