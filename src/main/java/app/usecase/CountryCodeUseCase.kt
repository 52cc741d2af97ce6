package app.usecase

import app.contract.CountrySelectionView
import network.ProductMapper

class CountryCodeUseCase(
    private val countryRepository: CountrySelectionView
) : android.support.v4.media.b_2() {

    /**
     * Same source as the name lookup, but mapped through MAPPER_16 (the public countries) instead.
     */
    override fun n0(input: Any) =
        countryRepository.loadCountries()
            .n<Any>(ProductMapper.MAPPER_16)

}
