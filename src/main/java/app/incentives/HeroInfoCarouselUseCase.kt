package app.incentives

import android.support.v4.media.b_2
import app.contract.Mapper
import app.optional.Option
import app.optional.Some
import com.jalridor.base.data.CountryInfo
import er.q_2

/**
 * The Intercom carousel that explains the host dashboard: the selected country's hero info
 * carousel. Fails when no country is selected or the country has none. The input is ignored.
 */
class HeroInfoCarouselUseCase(private val countryLoader: Mapper<Unit, Option<CountryInfo>>) : b_2() {

    override fun n0(input: Any?): q_2<String> = countryLoader.map(Unit).p().n<String> { country ->
        ((country as? Some<CountryInfo>)?.value ?: throw NoSuchElementException("No country selected"))
            .heroInfoCarouselId ?: throw NoSuchElementException("No carousel for this country")
    }
}
