/*
 * Retrofit interface for checkout calls: checking out a cart, sharing through WhatsApp, and
 * fetching an order's confirmation. Path placeholders are filled from the annotated arguments, and
 * request objects go as the body.
 */
package checkoutapi

import com.jalridor.checkout.domain.data.CheckoutRequest
import com.jalridor.checkout.domain.data.CheckoutResponse
import com.jalridor.checkout.domain.data.DirectSaleBody
import er.Completable
import er.Observable3
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface  CheckoutApi{

    /**
     * The cartHash argument replaces the placeholder in the URL path.
     */
    @POST("checkout/api/v1/checkout/{cartHash}")
    fun checkout(
        @Path("cartHash") cartHash: String,
        @Body request: CheckoutRequest): Observable3<CheckoutResponse>

    @POST("checkout/api/v1/whatsapp/share")
    fun shareWhatsApp(@Body feedId: DirectSaleBody): Completable

    @POST("checkout/api/v1/client-order/{orderNumber}/confirmation")
    fun fetchConfirmation(@Path("orderNumber") orderNumber: String): Observable3<CheckoutResponse>
}
