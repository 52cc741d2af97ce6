package app.catalog.ui2

import optional.None
import app.optional.Option
import model.Client

/**
 * With all defaults this is an empty, idle state with no client and a zero cart count.
 */
data class CatalogCategoriesUiModel(
    val dataCategories: List<CategoriesItem> = emptyList(),
    val loading: Boolean = false,
    val client: Option<Client> = None,
    val productsOnCart: Int = 0,
    val errorNetwork: Boolean = false
) {
    companion object {
        /**
         * A copy of model for Java callers: each set bit of mask keeps model's own value for that
         * field (bit 0 the list, then loading, client, productsOnCart, errorNetwork), each clear
         * bit takes the value given.
         */
        @JvmStatic
        fun `copy$default`(
            model: CatalogCategoriesUiModel,
            dataCategories: List<CategoriesItem>?,
            loading: Boolean,
            client: Option<Client>?,
            productsOnCart: Int,
            errorNetwork: Boolean,
            mask: Int
        ): CatalogCategoriesUiModel = model.copy(
            dataCategories = if (mask and 1 != 0) model.dataCategories else dataCategories!!,
            loading = if (mask and 2 != 0) model.loading else loading,
            client = if (mask and 4 != 0) model.client else client!!,
            productsOnCart = if (mask and 8 != 0) model.productsOnCart else productsOnCart,
            errorNetwork = if (mask and 16 != 0) model.errorNetwork else errorNetwork
        )
    }
}
