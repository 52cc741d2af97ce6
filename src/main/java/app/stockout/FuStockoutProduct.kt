/*
 * One stockout product, its candidate actions, and a reassignable, nullable selected action.
 */
package app.stockout

data class FuStockoutProduct(
    val id: String,
    val name: String,
    val stockoutUnitsCount: String,
    val actions: List<FuStockoutAction>,
    val imageUrl: String,
    var selectedAction: FuStockoutAction?
)
