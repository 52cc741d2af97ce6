package app.catalog.ui2

import optional.None
import app.optional.Option
import model.Client

/**
 * Same fields as the categories model, but it holds product list items instead.
 */
data class CatalogUIModel(
    val dataProducts: List<ProductListItem> = emptyList(),
    val loading: Boolean = false,
    val client: Option<Client> = None,
    val productsOnCart: Int = 0,
    val errorNetwork: Boolean = false
)
