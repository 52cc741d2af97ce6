/*
 * Combines the first country info and the first selected service zone into one ServiceLocation.
 * firstOrError cuts each execute stream to its first item, so a source that completes empty fails
 * the Single. zip waits for both, and either Option may be None, which is passed on as is.
 */
package app.catalog3

import android.support.v4.media.SingleUseCase
import catalogmodel.ServiceLocation
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone
import app.contract.Mapper as UseCase
import app.optional.Option
import rx.Single

class CountryInfoFunction(
    private val countryInfoUseCase: UseCase<Unit, Option<CountryInfo>>,
    private val getSelectedServiceZoneUseCase: UseCase<Unit, Option<ServiceZone>>
) : SingleUseCase<Unit, ServiceLocation>() {
    override fun build(input: Unit): Single<ServiceLocation> {
        return Single.zip(
            countryInfoUseCase.execute(Unit).firstOrError(),
            getSelectedServiceZoneUseCase.execute(Unit).firstOrError(),
            { countryInfo: Option<CountryInfo>, serviceZone: Option<ServiceZone> -> countryInfo to serviceZone }
        )
            .map { (countryInfo, serviceZone) -> ServiceLocation(countryInfo, serviceZone) }
    }
}
