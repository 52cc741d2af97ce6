package app.usecases

import android.support.v4.media.b_2
import app.contract.CountrySelectionView
import app.mapper.ResponseMapper
import er.q_2

/**
 * Gives the support phone number of the selected country, for the "contact Muni" links.
 */
class SupportPhoneUseCase(
	private val countryRepository: CountrySelectionView
) : b_2()
{
	override fun n0(input: Any): q_2<*>
	{
		return countryRepository
			.getCountries()
			.p()
			.n<String>(ResponseMapper(14))
	}
}
