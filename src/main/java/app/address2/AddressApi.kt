/*
 * Declares Retrofit HTTP endpoints for addresses: a GET that fetches the address form for a
 * service zone key, a POST that creates an address from a request body, and a PATCH that updates
 * the address named by its UUID path segment. Each method wraps its response type in q_2.
 */
package app.address2

import com.jalridor.address.entities.data.AddressFormResponse
import com.jalridor.address.entities.data.CreateAddressInfoRequest
import com.jalridor.address.entities.data.CreateAddressResponse
import com.jalridor.address.entities.data.UpdateAddressInfoRequest
import com.jalridor.address.entities.data.UpdateAddressResponse
import er.q_2
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.PATCH as n_2
import retrofit2.http.POST as o
import retrofit2.http.Path as s_2

interface AddressApi {
    /**
     * Without a leading slash, Retrofit resolves this path relative to the base URL's path, while
     * the other two paths start from the host root.
     */
    @f_2("key-pass/v1/service-zone/{service-zone-key}/address/form")
    fun getAddressForm(
        @s_2("service-zone-key") serviceZoneKey: String
    ): q_2<AddressFormResponse>

    @o("/key-pass/v1/community-manager/address")
    fun createAddress(@a_2 createAddressInfoRequest: CreateAddressInfoRequest): q_2<CreateAddressResponse>

    @n_2("/key-pass/v1/community-manager/address/{addressUUID}")
    fun updateAddress(
        @s_2("addressUUID") addressUUID: String,
        @a_2 updateAddressRequest: UpdateAddressInfoRequest
    ): q_2<UpdateAddressResponse>
}
