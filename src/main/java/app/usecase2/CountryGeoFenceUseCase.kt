package app.usecase2

import android.support.v4.media.b_2
import app.contract.Mapper
import app.optional.Option
import com.jalridor.base.data.CountryInfo
import network.ProductMapper

/**
 * The area addresses are looked up in: the bounds of the selected country (Colombia's when none
 * is known). The input carries nothing.
 */
class CountryGeoFenceUseCase(val getCountryUseCase: Mapper<Unit, Option<CountryInfo>>) : b_2() {

    override fun n0(input: Any?): er.q_2<*> = getCountryUseCase.map(Unit).p().j(ProductMapper.MAPPER_9)
}
