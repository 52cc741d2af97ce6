/*
 * Wraps the input string with the first country info and the first selected service zone into a
 * ProductRequest. firstOrError cuts each execute stream to its first item, so a source that
 * completes empty fails the Single. zip waits for both, and None values are kept.
 */
package app.catalog3

import android.support.v4.media.SingleUseCase
import catalogmodel.ProductRequest
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone
import app.contract.Mapper as UseCase
import app.optional.Option
import rx.Single

class ZoneByCountryFunction(
    private val countryInfoUseCase: UseCase<Unit, Option<CountryInfo>>,
    private val getSelectedServiceZoneUseCase: UseCase<Unit, Option<ServiceZone>>
) : SingleUseCase<String, ProductRequest>() {
    override fun build(input: String): Single<ProductRequest> {
        return Single.zip(
            countryInfoUseCase.execute(Unit).firstOrError(),
            getSelectedServiceZoneUseCase.execute(Unit).firstOrError(),
            { countryInfo: Option<CountryInfo>, serviceZone: Option<ServiceZone> -> countryInfo to serviceZone }
        )
            .map { (countryInfo, serviceZone) -> ProductRequest(input, countryInfo, serviceZone) }
    }
}
