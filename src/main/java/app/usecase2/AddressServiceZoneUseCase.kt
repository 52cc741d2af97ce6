/*
 * Turns a request into a stream that reads the selected service zone and flat-maps it through a
 * callback built from this use case. The kind field picks the callback, and with it the input
 * type.
 */
package app.usecase2

import app.address3.AddressService
import app.callbacks3.DispatchingCallback as AddressFunction
import android.support.v4.media.b_2
import androidx.appcompat.widget.u0_2
import app.callbacks5.MultiCallback as CaptureFunction
import com.jalridor.base.data.ServiceZone
import app.contract.Mapper
import geo.AddressInfo
import operators.FlatMapOperation
import app.optional.Option
import reactive.Observable3

class AddressServiceZoneUseCase(
    val addressRepository: AddressService,
    val getSelectedServiceZoneUseCase: Mapper<Unit, Option<ServiceZone>>,
    val kind: Int
) : b_2() {

    /**
     * Kind 0 expects Unit and passes nothing on. Any other kind expects an AddressInfo and hands
     * it to the callback, so a wrong input throws ClassCastException.
     */
    override fun n0(t: Any): Observable3<*> {
        return when (this.kind) {
            0 -> {
                t as Unit
                val serviceZone = getSelectedServiceZoneUseCase.map(Unit)
                FlatMapOperation<Any?, Any?>(u0_2.z(serviceZone, serviceZone), AddressFunction(this, 22))
            }
            else -> {
                val addressInfo = t as AddressInfo
                val serviceZone = getSelectedServiceZoneUseCase.map(Unit)
                FlatMapOperation<Any?, Any?>(u0_2.z(serviceZone, serviceZone), CaptureFunction(addressInfo, this, 17))
            }
        }
    }
}
