/*
 * Converts a stock-out response into UI data by flattening its pending and resolved groups into
 * one list of stockout items. Each group becomes one item holding its user id, name and stockouts,
 * and every product inside is converted through Preconditions.toStockoutProduct. Both group lists
 * are converted the same way and differ only in the item subtype they produce. The counts passed
 * along count groups, not individual stockouts or products.
 */
package app.catalog

import app.contract.Transformer
import app.stockout.Stockout
import app.stockout.StockOutDataUiModel as StockoutData
import app.stockout.StockoutItem
import app.stockout.model.StockOut
import util.Preconditions

class CatalogMapper : Transformer<StockOut, StockoutData>() {

    override fun transform(input: StockOut): StockoutData {
        // Shared output list: pending groups are added first and resolved ones after, so every
        // unresolved item comes before every resolved one.
        val stockoutItems = mutableListOf<StockoutItem>()
        input.pendingActions
            .mapTo(stockoutItems) { (finalUserUuid, finalUserName, stockouts) ->
                StockoutItem.UnresolvedStockoutItem(
                    finalUserId = finalUserUuid,
                    name = finalUserName,
                    stockouts = stockouts.map { (orderNumber, paymentTypeDescription, productStockOuts) ->
                        Stockout(
                            orderNumber = orderNumber,
                            paymentType = paymentTypeDescription,
                            products = productStockOuts
                                .map { Preconditions.toStockoutProduct(it) }
                        )
                    }
                )
            }

        // Same per-group conversion as the block above, but wrapped as resolved items and appended
        // after the unresolved ones.
        input.resolved.mapTo(stockoutItems) { (finalUserUuid, finalUserName, stockouts) ->
            StockoutItem.ResolvedStockoutItem(
                finalUserId = finalUserUuid,
                name = finalUserName,
                stockouts = stockouts.map { (orderNumber, paymentTypeDescription, productStockOuts) ->
                    Stockout(
                        orderNumber = orderNumber,
                        paymentType = paymentTypeDescription,
                        products = productStockOuts
                            .map { Preconditions.toStockoutProduct(it) }
                    )
                }
            )
        }
        // Counts are the sizes of the input lists; for example, two pending users with five orders
        // between them give unresolvedCount 2.
        return StockoutData(
            stockOutItems = stockoutItems,
            unresolvedCount = input.pendingActions.size,
            resolvedCount = input.resolved.size
        )
    }
}
