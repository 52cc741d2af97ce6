package app.usecase

import app.contract.CountrySelectionView
import network.ValueMapper

class CountryNameUseCase(
    private val countryRepository: CountrySelectionView
) : android.support.v4.media.b_2() {

    /**
     * Loads every country and maps the list through ValueMapper.MVP_COUNTRY (the first MVP-store country, as an Option); the input is unused.
     */
    override fun n0(input: Any) =
        countryRepository.loadCountries()
            .n<Any>(ValueMapper.MVP_COUNTRY)

}
