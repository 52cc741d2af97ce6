/*
 * Implements AddressService by passing each call to the injected AddressApi and returning its q_2
 * result unchanged. Only create and update build request objects from their arguments. No method
 * adds caching, retry or mapping of its own.
 */
package app.address.remote

import com.jalridor.address.entities.data.AddressFormResponse
import com.jalridor.address.entities.data.CreateAddressInfoRequest
import com.jalridor.address.entities.data.CreateAddressResponse
import com.jalridor.address.entities.data.GeolocationRequest
import com.jalridor.address.entities.data.UpdateAddressInfoRequest
import com.jalridor.address.entities.data.UpdateAddressResponse

import er.q_2

import app.address2.AddressApi

import app.address3.AddressService

import geo.AddressInfo

class AddressRepositoryImpl(private val service: AddressApi) : AddressService {

    override fun loadAddressForm(zoneSlug: String): q_2<AddressFormResponse> {
        return service.getAddressForm(zoneSlug)
    }

    override fun createAddress(zoneSlug: String): q_2<CreateAddressResponse> {
        return service.createAddress(CreateAddressInfoRequest(zoneSlug))
    }

    override fun updateAddress(data: AddressInfo, zoneSlug: String): q_2<UpdateAddressResponse> {
        // The uuid goes to the API as a separate argument from the request body. The body nests
        // latitude, longitude and confirmedByUser inside a GeolocationRequest.
        return service.updateAddress(
            data.uuid, UpdateAddressInfoRequest(
                data.query, data.data, GeolocationRequest(
                    data.latitude, data.longitude, data.confirmedByUser
                ), zoneSlug
            )
        )
    }
}
