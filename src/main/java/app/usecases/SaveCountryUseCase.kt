/*
 * Casts the input to CountryInfo and returns the er.b_2 produced by the repository's selectCountry
 * unchanged.
 */
package app.usecases

import android.support.v4.media.b_2
import app.contract.CountrySelectionView
import com.jalridor.base.data.CountryInfo

/**
 * Stores the given [CountryInfo] through [CountrySelectionView.selectCountry]
 */
class SaveCountryUseCase(
	private val countryRepository: CountrySelectionView
) : b_2()
{
	override fun m0(input: Any): er.b_2
	{
		// Non-CountryInfo input throws ClassCastException before the repository is called.
		val info = input as CountryInfo

		return countryRepository.selectCountry(info)
	}
}
