package app.stockout

/**
 * One action offered for a stockout product, with texts for before and after.
 */
data class FuStockoutAction(
    val id: String,
    val description: String,
    val successDescription: String,
    val isDefault: Boolean,
    val secondDescription: String
) {
    /** The text shown once the action is chosen. */
    val actionText: String get() = successDescription
}
