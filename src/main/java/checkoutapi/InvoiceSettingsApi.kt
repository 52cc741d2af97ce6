/*
 * Retrofit interface that fetches invoice settings as a FiscalIdentificationResponse with GET.
 */
package checkoutapi

import com.jalridor.checkout.domain.data.FiscalIdentificationResponse
import er.Observable3
import retrofit2.http.GET

interface InvoiceSettingsApi {
    @GET("key-pass/v1/invoice-settings")
    fun getInvoiceSettings(): Observable3<FiscalIdentificationResponse>
}
