package util

import app.stockout.FuStockoutAction
import app.stockout.FuStockoutProduct
import app.stockout.model.ProductStockOut
import app.stockout.model.StockOutAction

/**
 * Turns the stock-outs the server gives into the products the stockout screen lists.
 */
object Preconditions {

    /**
     * The product with its actions; the action the server holds as chosen is the selected one. A
     * whole quantity is shown without decimals ("2", not "2.0").
     */
    fun toStockoutProduct(product: ProductStockOut): FuStockoutProduct = FuStockoutProduct(
        id = product.uuid,
        name = product.name,
        stockoutUnitsCount = if (product.quantity % 1.0 == 0.0) product.quantity.toLong().toString() else product.quantity.toString(),
        actions = product.actions.orEmpty().map { toStockoutAction(it) },
        imageUrl = product.url,
        selectedAction = product.action?.let { toStockoutAction(it) }
    )

    private fun toStockoutAction(action: StockOutAction): FuStockoutAction = FuStockoutAction(
        id = action.id,
        description = action.description,
        successDescription = action.successDescription,
        isDefault = action.isDefault,
        secondDescription = action.subDescription
    )
}
