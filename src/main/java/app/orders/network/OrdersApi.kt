/*
 * Retrofit declarations for community leader order endpoints: pending, in-progress, history and
 * unrated listings, single-order reads, reject, cancel and deliver actions, restock complaints and
 * incentives. Path placeholders are bound from @Path arguments by the annotation's name, not by
 * the Kotlin parameter name. The paths have no leading slash, so each one resolves relative to the
 * base URL of the Retrofit instance that creates this interface.
 */
package app.orders.network

import com.jalridor.orders.domain.data.ProductAvailabilityResponse
import com.jalridor.orders.domain.services.ReasonsResponse
import com.jalridor.orders.entities.data.CommunityLeaderOrderResponse
import com.jalridor.orders.entities.data.CommunityLeaderOrdersResponse
import com.jalridor.orders.entities.data.CreateRestockBody
import com.jalridor.orders.entities.data.CreateRestockResponse
import com.jalridor.orders.entities.data.EndUserOrderDetailResponse
import com.jalridor.orders.entities.data.IncentiveCataResponse
import com.jalridor.orders.entities.data.IncentivesApplicableSalesResponse
import com.jalridor.orders.entities.data.OrderRejectBody
import com.jalridor.orders.entities.data.OrderResponse
import com.jalridor.orders.entities.data.PendingOrdersResponse
import com.jalridor.orders.entities.data.RejectedOrderResponse
import er.b_2
import er.q_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrdersApi {

    /**
     * The fixed status=pending stays in the relative URL, and page and size are appended to it;
     * Kotlin callers that omit size send 10.
     */
    @GET("checkout/api/v1/order?status=pending")
    fun getPendingOrders(
        @Query("page") page: Int,
        @Query("size") size: Int = 10
    ): q_2<PendingOrdersResponse>

    /**
     * The Kotlin orderNumber fills the {endUserOrderNumber} placeholder; getCommunityLeaderOrder
     * and getOrder use the same path template but read the reply into other response types.
     */
    @GET("checkout/api/v1/order/{endUserOrderNumber}")
    fun getOrderDetail(
        @Path("endUserOrderNumber") orderNumber: String
    ): q_2<EndUserOrderDetailResponse>

    @GET("checkout/api/v1/operations/order/{endUserOrderNumber}")
    fun getProductAvailability(
        @Path("endUserOrderNumber") orderNumber: String
    ): q_2<ProductAvailabilityResponse>

    /**
     * Reject and cancel take the same OrderRejectBody but post to separate rejection and
     * cancelation paths, and only rejectOrder's return type carries a response class.
     */
    @POST("checkout/api/v1/client-order/{orderNumber}/rejection")
    fun rejectOrder(
        @Path("orderNumber") orderNumber: String,
        @Body bodyReject: OrderRejectBody
    ): q_2<RejectedOrderResponse>


    @POST("checkout/api/v1/client-order/{orderNumber}/cancelation")
    fun cancelOrder(
        @Path("orderNumber") orderNumber: String,
        @Body bodyReject: OrderRejectBody
    ): b_2

    /**
     * The language argument is sent as given, as the Accept-Language header value.
     */
    @GET("checkout/api/v1/operations/complaints/settings")
    fun getComplaintsSettings(
        @Header("Accept-Language") language: String
    ): q_2<ReasonsResponse>

    /**
     * Every filter is fixed in the URL with page=1&size=1, so one order is requested;
     * getDeliveredUnratedOrder differs by filtering on status=delivered instead of active=true.
     */
    @GET("checkout/api/v1/order?deliveryDate=today&rated=false&active=true&page=1&size=1")
    fun getTodaysUnratedOrder(): q_2<CommunityLeaderOrdersResponse>

    @GET("checkout/api/v1/order/{communityLeaderOrderNumber}")
    fun getCommunityLeaderOrder(
        @Path("communityLeaderOrderNumber") communityLeaderOrderNumber: String
    ): q_2<CommunityLeaderOrderResponse>

    @GET("checkout/api/v1/order/{orderNumber}")
    fun getOrder(
        @Path("orderNumber") orderNumber: String
    ): q_2<OrderResponse>

    @GET("checkout/api/v1/history")
    fun getOrderHistory(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): q_2<CommunityLeaderOrdersResponse>


    @GET("checkout/api/v1/order?status=in-progress")
    fun getInProgressOrders(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): q_2<CommunityLeaderOrdersResponse>

    @POST("checkout/api/v1/operations/community-manager-complaints/{clientOrderNumber}")
    fun createRestockComplaint(
        @Path("clientOrderNumber") clientOrderNumber: String,
        @Body createRestockBody: CreateRestockBody
    ): q_2<CreateRestockResponse>

    @GET("checkout/api/v1/order?status=delivered&deliveryDate=today&rated=false&page=1&size=1")
    fun getDeliveredUnratedOrder(): q_2<CommunityLeaderOrdersResponse>

    /**
     * This is a PUT with no body, so the order number in the path is the only input.
     */
    @PUT("checkout/api/v1/order/{orderNumber}/event/deliver")
    fun markOrderDelivered(
        @Path("orderNumber") orderNumber: String
    ): b_2

    @GET("aggregate-sales/v1/incentives/lead-order/{orderNumber}")
    fun getApplicableSalesIncentives(
        @Path("orderNumber") orderNumber: String
    ): q_2<IncentivesApplicableSalesResponse>

    /**
     * With encoded = true, Retrofit does not URL-encode audiences, so callers must pass a string
     * that is already encoded; a null value leaves out the audience parameter.
     */
    @GET("cata/v1/incentives")
    fun getCataIncentives(
        @Query(value = "audience", encoded = true) audiences: String?
    ): q_2<List<IncentiveCataResponse>>
}
