/*
 * Takes the first selected service zone, or an error if none arrives, and flat-maps it through a
 * CountryFunction given this use case. The input must be Unit.
 */
package app.usecase2

import android.support.v4.media.b_2
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone
import app.contract.Mapper
import countryfunctions.CountryFunction
import app.optional.Option
import reactive.Observable3

class ServiceZoneCountryUseCase(
    val getSelectedServiceZone: Mapper<Unit, Option<ServiceZone>>,
    val countryUseCase: Mapper<Unit, Option<CountryInfo>>,
    val upstream: b_2
) : b_2() {
    override fun n0(o: Any): Observable3<*> {
        o as Unit
        return getSelectedServiceZone.map(Unit).firstOrError().flatMap(CountryFunction(this, 15))
    }
}
