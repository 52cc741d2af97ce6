/*
 * Gets the countries from countryRepository and maps the result to a String through
 * Mappers.deviceIdFallbackMapper; the input is not read.
 */
package app.usecases

import android.support.v4.media.b_2
import app.contract.CountrySelectionView
import app.mapping2.Mappers
import er.q_2

/**
 * Gives the terms-and-conditions address of the selected country.
 */
class TermsUrlUseCase(
	private val countryRepository: CountrySelectionView
) : b_2()
{
	override fun n0(input: Any): q_2<*>
	{
		return countryRepository
			.getCountries()
			.p()
			.n<String>(Mappers.deviceIdFallbackMapper)
	}
}
