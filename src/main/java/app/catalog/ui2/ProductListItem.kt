/*
 * Defines the two kinds of row a product list can hold, as a sealed hierarchy so a when over an
 * item must cover both: a header with category and catalog labels, and a product row.
 */
package app.catalog.ui2

sealed class ProductListItem {
    data class ProductsHeaderInfo(
        val categoryName: String,
        val sendCatalogLabel: String
    ) : ProductListItem()

    data class ProductUIModel(
        val uuid: String,
        val image: String,
        val price: String,
        val priceWithUnitMeasurement: String,
        val shortDescription: String,
        val contentDescription: String,
        val earnings: String,
        val quantity: String,
        val extraLabel: String,
        val isOutOfStock: Boolean,
        val isNew: Boolean,
        val weight: Double,
        val isSponsored: Boolean
    ) : ProductListItem() {
        /**
         * Prints only five of the thirteen fields.
         */
        override fun toString(): String =
            "ProductUIModel(uuid='$uuid', price='$price', shortDescription='$shortDescription', earnings='$earnings', quantity='$quantity')"
    }
}
