/*
 * Closed set of catalog events for an exhaustive when: three carry a message or category item, and
 * three are objects without data.
 */
package app.catalog.ui2

sealed class CatalogErrorEvent {
    data class ShowErrorEvent(val errorMessage: String) : CatalogErrorEvent()
    data class ShowCategoryItemDetailEvent(val item: CategoriesItem.CategoryUiModel) : CatalogErrorEvent()
    data class ShareCatalogueEvent(val message: String) : CatalogErrorEvent()
    object ModifyOrderCouponEvent : CatalogErrorEvent()
    object ChoiceEvent : CatalogErrorEvent()
    object ItemNotFoundEvent : CatalogErrorEvent()
}
