/*
 * Declares two Retrofit endpoints for aggregate sales, each returning a q_2. The first is a GET of
 * the whole aggregate. The second is a POST to the period-calculation path that sends an
 * AggregatedSalesByDateBody as the request body.
 */
package app.feed3

import com.jalridor.feed.domain.services.model.AggregateSalesResponse
import com.jalridor.feed.domain.services.model.AggregatedSalesByDateBody
import com.jalridor.feed.domain.services.model.AggregatedSalesByDateResponse
import er.q_2
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o

interface AggregateSalesService {

    @f_2("/aggregate-sales/v1/")
    fun fetchAggregateSales(): q_2<AggregateSalesResponse>

    @o("/aggregate-sales/v1/period-calculation")
    fun calculateSalesByDate(@a_2 body: AggregatedSalesByDateBody):
            q_2<AggregatedSalesByDateResponse>

}
