package app.catalog.ui2

import optional.None
import app.optional.Option
import model.Client

/**
 * With all defaults this is an empty, idle state with no client and a zero cart count.
 */
data class CatalogCategoriesUIModel(
    val dataCategories: List<CategoriesItem> = emptyList(),
    val loading: Boolean = false,
    val client: Option<Client> = None,
    val productsOnCart: Int = 0,
    val errorNetwork: Boolean = false
)
