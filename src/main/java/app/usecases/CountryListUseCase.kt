/*
 * Exposes the repository's getCountries() stream as a Mapper from Unit to Option of CountryInfo.
 */
package app.usecases

import app.contract.CountrySelectionView
import app.contract.Mapper
import app.optional.Option
import com.jalridor.base.data.CountryInfo
import er.l_2

class CountryListUseCase(
	private val countryRepository: CountrySelectionView
) : Mapper<Unit, Option<CountryInfo>>()
{
	override fun map(input: Unit): l_2<Option<CountryInfo>>
	{
		// The input is ignored and the stream is returned untransformed.
		return countryRepository.getCountries()
	}
}
