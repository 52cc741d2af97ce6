/*
 * Declares the address operations: loading a form for a country, creating an address from a
 * string, and updating an AddressInfo by id. Each returns a q_2 of its response type.
 */
package app.address3

import com.jalridor.address.entities.data.AddressFormResponse
import com.jalridor.address.entities.data.CreateAddressResponse
import com.jalridor.address.entities.data.UpdateAddressResponse
import er.q_2
import geo.AddressInfo

interface AddressService {

    fun loadAddressForm(
        country: String
    ): q_2<AddressFormResponse>

    fun createAddress(
        address: String
    ): q_2<CreateAddressResponse>


    fun updateAddress(
        address: AddressInfo,
        id: String
    ): q_2<UpdateAddressResponse>

}
