package app.home

import androidx.appcompat.widget.u0_2
import com.jalridor.base.data.CountryInfo
import app.contract.CountrySelectionView as CountryRepository
import app.optional.Option
import rr.o
import java.util.Objects

/**
 * Country flows chosen by [mode]: mode 0 zips the stored country with the loaded countries,
 * any other mode works on the loaded countries only.
 */
class CountryListUseCase(val countryRepository: CountryRepository, val mode: Int) :
  android.support.v4.media.b_2() {

  /**
   * Any input other than Unit throws ClassCastException.
   */
  override fun m0(input: Any?): er.b_2 {
    return createCountryFlow(input as Unit)
  }

  fun createCountryFlow(input: Unit): er.b_2 = when (mode) {
    0 -> {
      val countries: er.l_2<Option<CountryInfo>> = countryRepository.getCountries()
      val firstCountry = u0_2.z(countries, countries)
      val getCountryResult = or.e(or.b_2(firstCountry))

      // Each mode calls loadCountries once for every flow it builds.
      val loadedCountries = o(countryRepository.loadCountries(), we.r_2.N)
      // Single to Maybe, reusing a fused Maybe when there is one
      val loadCountriesResult: er.i_2<*> = if ((loadedCountries as Any) is kr.a_2) {
        (loadedCountries as kr.a_2).a()
      } else {
        or.d_2(loadedCountries)
      }
      // Fails with NullPointerException and the message "other is null" if the conversion gave
      // null.
      Objects.requireNonNull(loadCountriesResult, "other is null")

      // Array order fixes the order of the values handed to the combiner: stored country first,
      // then loaded countries.
      val zipped = or.f_2(
        arrayOf<er.k_2<*>>(getCountryResult, loadCountriesResult),
        jr.a_2.b_2(ef.b_2.T)
      )
      or.c_2(zipped, u2.b_2(this, 22))
    }
    else -> rr.m_2(
      o(countryRepository.loadCountries(), ef.b_2.U),
      u2.b_2(this, 23)
    )
  }

}
