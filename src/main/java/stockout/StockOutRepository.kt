package stockout

import app.stockout.model.SelectedStockOutActions
import app.stockout.model.StockOut
import er.q_2

/**
 * The stock-outs of an order, and the actions chosen for them.
 */
interface StockOutRepository {
    fun getStockOut(orderNumber: String): q_2<StockOut>

    /**
     * Sends the actions chosen for the order's stock-outs and gives the stock-outs after them.
     */
    fun getStockOut(orderNumber: String, actions: SelectedStockOutActions): q_2<StockOut>
}
