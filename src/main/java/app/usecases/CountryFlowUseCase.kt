/*
 * Ignores its input and returns the repository's countries stream, passed through p() and then n
 * with ResponseMapper(12) as String items.
 */
package app.usecases

import android.support.v4.media.b_2
import app.contract.CountrySelectionView
import app.mapper.ResponseMapper
import er.q_2

class CountryFlowUseCase(
	private val countryRepository: CountrySelectionView
) : b_2()
{
	override fun n0(input: Any): q_2<*>
	{
		// Any input other than Unit throws ClassCastException here.
		val unit = input as Unit

		/*
		 * Fetch the selected country
		 */
		return countryRepository
			.getCountries()

			.p()

			.n<String>(ResponseMapper(12))
	}
}
