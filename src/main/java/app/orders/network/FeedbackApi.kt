/*
 * Retrofit declarations for rating an order and fetching the reasons for a rating.
 */
package app.orders.network

import com.jalridor.orders.entities.data.FeedbackReasonsResponse
import com.jalridor.orders.entities.data.SendFeedbackBody
import er.b_2
import er.q_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface FeedbackApi {
    /**
     * Posts the body as the rating for the order number that is substituted into the path.
     */
    @POST("checkout/api/v1/order/{orderNumber}/rate")
    fun rateOrder(@Path("orderNumber") orderNumber: String, @Body SendFeedbackBody: SendFeedbackBody): b_2

    /**
     * Sends the language argument as the Accept-Language header.
     */
    @GET("checkout/api/v1/rating/lead-order/reasons")
    fun fetchFeedbackReasons(@Header("Accept-Language") language: String): q_2<FeedbackReasonsResponse>
}
