package stockoutdata

import app.stockout.model.SelectedStockOutActions
import app.stockout.model.StockOut
import com.bumptech.glide.e
import com.jalridor.stockout.domain.services.ClStockoutsBody
import com.jalridor.stockout.domain.services.FinalUserStockOutsBody
import com.jalridor.stockout.domain.services.ProductStockOutBody
import com.jalridor.stockout.domain.services.StockOutBody
import er.q_2
import stockout.StockOutRepository
import stockoutapi.StockOutApi

/**
 * Reads and updates stock-outs through [StockOutApi], turning each answer into a [StockOut].
 */
class StockOutRepositoryImpl(private val api: StockOutApi) : StockOutRepository {

    override fun getStockOut(orderNumber: String): q_2<StockOut> =
        api.getStockOut(orderNumber).n { e.t(it) }

    override fun getStockOut(orderNumber: String, actions: SelectedStockOutActions): q_2<StockOut> {
        // The chosen actions go out in the request's shape, final user by final user.
        val body = StockOutBody(actions.actions.map { clActions ->
            ClStockoutsBody(clActions.finalUserUuid, clActions.finalUserStockOuts.map { order ->
                FinalUserStockOutsBody(order.orderNumber, order.stockOuts.map { product ->
                    ProductStockOutBody(product.productUuid, product.action)
                })
            })
        })
        return api.updateStockOut(orderNumber, body).n { e.t(it) }
    }
}
