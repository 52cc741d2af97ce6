package app.orders.usecases

import android.support.v4.media.Mapper
import er.b_2
import stockout.StockOutRepository

/**
 * Loads the stock-out of an order (its number is the input) from the server; completes once it
 * is loaded, so the order's list can be read again with its stock-out state.
 */
class OrderStockOutUseCase(private val stockOutRepository: StockOutRepository) : Mapper() {

    override fun m0(input: Any?): b_2 = b_2.from(stockOutRepository.getStockOut(input as String).ignoreElement())
}
