package resolvers

import app.usecase2.AddressServiceZoneUseCase
import com.jalridor.address.entities.data.CreateAddressResponse
import geo.AddressInfo
import io.reactivex.rxjava3.functions.Function

/**
 * Runs once a new address was created for a service zone; [kind] picks the step. Kind 4 stores the
 * entered address under the uuid the new address was given, in the zone [slug].
 */
class AddressResolver(
    val input: Any,
    val useCase: Any,
    val slug: String,
    val kind: Int
) : Function<Any, Any> {

    override fun apply(created: Any): Any {
        val address = input as AddressInfo
        val response = created as CreateAddressResponse
        return (useCase as AddressServiceZoneUseCase).addressRepository
            .updateAddress(address.copy(uuid = response.uuid), slug)
    }
}
