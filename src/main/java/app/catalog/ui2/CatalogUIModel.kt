package app.catalog.ui2

import optional.None
import app.optional.Option
import model.Client

/**
 * Same fields as the categories model, but it holds product list items instead.
 */
data class CatalogUiModel(
    val dataProducts: List<ProductListItem> = emptyList(),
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
            model: CatalogUiModel,
            dataProducts: List<ProductListItem>?,
            loading: Boolean,
            client: Option<Client>?,
            productsOnCart: Int,
            errorNetwork: Boolean,
            mask: Int
        ): CatalogUiModel = model.copy(
            dataProducts = if (mask and 1 != 0) model.dataProducts else dataProducts!!,
            loading = if (mask and 2 != 0) model.loading else loading,
            client = if (mask and 4 != 0) model.client else client!!,
            productsOnCart = if (mask and 8 != 0) model.productsOnCart else productsOnCart,
            errorNetwork = if (mask and 16 != 0) model.errorNetwork else errorNetwork
        )

        /** The same copy under the name other Java callers use. */
        @JvmStatic
        fun copyDefault(
            model: CatalogUiModel,
            dataProducts: List<ProductListItem>?,
            loading: Boolean,
            client: Option<Client>?,
            productsOnCart: Int,
            errorNetwork: Boolean,
            mask: Int
        ): CatalogUiModel =
            `copy$default`(model, dataProducts, loading, client, productsOnCart, errorNetwork, mask)
    }
}
