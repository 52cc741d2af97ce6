package app.usecase

import app.contract.CountrySelectionView
import network.ProductMapper

class CountryCodeUseCase(
    private val countryRepository: CountrySelectionView
) : android.support.v4.media.b_2<Unit>() {

    /**
     * Same source as the name lookup, but mapped through CODE_MAPPER instead.
     */
    override fun n0(input: Unit) =
        countryRepository.loadCountries()
            .mapTo(ProductMapper.CODE_MAPPER)

}
