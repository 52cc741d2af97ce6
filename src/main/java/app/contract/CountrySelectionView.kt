/*
 * Declares a country picker contract: load the list, read back a choice, select one or clear; the
 * last two return b_2.
 */
package app.contract

import com.jalridor.base.data.CountryInfo
import er.b_2
import er.l_2
import er.q_2
import app.optional.Option

interface CountrySelectionView {
    fun loadCountries(): q_2<List<CountryInfo>>
    fun getCountries(): l_2<Option<CountryInfo>>
    fun selectCountry(country: CountryInfo): b_2
    fun clear(): b_2
}
