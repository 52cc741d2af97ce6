package app.catalog

import android.support.v4.media.b_2
import app.catalog.dto.ProductLookupRequest
import app.contract.Mapper
import app.optional.Option
import app.productdetail.handlers.TaskDispatcher
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone
import er.q_2
import fs.Pair
import io.reactivex.rxjava3.core.Single

/**
 * Builds the web link of a product to share: the product's page in the web shop of the selected
 * country and zone, or the web shop itself when no zone is selected. With no country selected the
 * link fails.
 */
class ProductShareLinkUseCase(
    private val countryUseCase: Mapper<Unit, Option<CountryInfo>>,
    private val serviceZoneUseCase: Mapper<Unit, Option<ServiceZone>>
) : b_2() {

    override fun n0(input: Any?): q_2<String> {
        val request = input as ProductLookupRequest
        return q_2.from(
            Single.zip(
                countryUseCase.map(Unit).firstOrError(),
                serviceZoneUseCase.map(Unit).firstOrError()
            ) { country, zone -> Pair(country, zone) }
                .map { pair -> TaskDispatcher(request, 1).apply(pair) as String }
        )
    }
}
