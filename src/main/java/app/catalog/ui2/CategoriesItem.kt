/*
 * Sealed categories entries: a header whose only required field is serviceZone, and a category of
 * five strings.
 */
package app.catalog.ui2

sealed class CategoriesItem {
    data class CategoriesHeaderInfo(val title: String?, val sendCatalogLabel: String?, val serviceZone: String) : CategoriesItem()

    data class CategoryUiModel(
        val uuid: String,
        val name: String,
        val image: String,
        val vendorId: String,
        val slug: String
    ) : CategoriesItem()
}
