package app.catalog.ui2

/**
 * Because the class is sealed, an exhaustive when must handle all six subtypes, including the
 * three objects.
 */
sealed class CatalogErrorEvent {
    data class ShowErrorEvent(val errorMessage: String) : CatalogErrorEvent()
    data class ShowCategoryItemDetail(val item: CategoriesItem.CategoryUiModel) : CatalogErrorEvent()
    data class ShareCatalogue(val message: String) : CatalogErrorEvent()
    object PlainEvent : CatalogErrorEvent()
    object SimpleEvent : CatalogErrorEvent()
    object BareEvent : CatalogErrorEvent()
}
