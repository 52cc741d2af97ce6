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
)
