/*
 * Holds one selected-country value, starting as NoneOption, that CountryRepositoryImpl restores
 * and updates.
 */
package app.location.repository

import app.optional.NoneOption
import app.optional.Option
import bs.a_2
import com.jalridor.base.data.CountryInfo

class CountryStore {
    var countries = a_2.E<Option<CountryInfo>>(NoneOption)
}
