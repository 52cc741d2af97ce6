package stockoutapi

import com.jalridor.stockout.domain.services.StockOutBody
import com.jalridor.stockout.domain.services.StockOutResponse
import er.q_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The stock-outs of a community leader order: the products its end users' orders could not get,
 * with the actions to choose for each.
 */
interface StockOutApi {

    @GET("checkout/api/v1/order/{orderNumber}/stockouts")
    fun getStockOut(@Path("orderNumber") orderNumber: String): q_2<StockOutResponse>

    /**
     * Sends the chosen actions; the answer is the order's stock-outs after them.
     */
    @PUT("checkout/api/v1/order/{orderNumber}/stockouts")
    fun updateStockOut(
        @Path("orderNumber") orderNumber: String,
        @Body body: StockOutBody
    ): q_2<StockOutResponse>
}
