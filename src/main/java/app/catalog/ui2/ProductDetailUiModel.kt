package app.catalog.ui2

/**
 * Every field has a default, so ProductDetailUiModel() is an empty, not-loading state.
 */
data class ProductDetailUiModel(
    val loading: Boolean = false,
    val productsOnCart: Int = 0,
    val slugName: String = "",
    val productDetail: List<ProductDetailItem> = emptyList(),
    val quantity: String = "",
    val unitOfMeasure: String = "",
    val isInCart: Boolean = false,
    val canBeRemoved: Boolean = false,
    val categoryName: String = ""
) {
    companion object {
        /**
         * A copy of model for Java callers: each set bit of mask keeps model's own value for that
         * field (bit 0 loading, then productsOnCart, slugName, productDetail, quantity,
         * unitOfMeasure, isInCart, canBeRemoved, categoryName), each clear bit takes the value
         * given.
         */
        @JvmStatic
        fun `copy$default`(
            model: ProductDetailUiModel,
            loading: Boolean,
            productsOnCart: Int,
            slugName: String?,
            productDetail: List<ProductDetailItem>?,
            quantity: String?,
            unitOfMeasure: String?,
            isInCart: Boolean,
            canBeRemoved: Boolean,
            categoryName: String?,
            mask: Int
        ): ProductDetailUiModel = model.copy(
            loading = if (mask and 1 != 0) model.loading else loading,
            productsOnCart = if (mask and 2 != 0) model.productsOnCart else productsOnCart,
            slugName = if (mask and 4 != 0) model.slugName else slugName!!,
            productDetail = if (mask and 8 != 0) model.productDetail else productDetail!!,
            quantity = if (mask and 16 != 0) model.quantity else quantity!!,
            unitOfMeasure = if (mask and 32 != 0) model.unitOfMeasure else unitOfMeasure!!,
            isInCart = if (mask and 64 != 0) model.isInCart else isInCart,
            canBeRemoved = if (mask and 128 != 0) model.canBeRemoved else canBeRemoved,
            categoryName = if (mask and 256 != 0) model.categoryName else categoryName!!
        )
    }
}
