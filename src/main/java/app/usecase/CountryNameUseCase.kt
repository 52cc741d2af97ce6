package app.usecase

import app.contract.CountrySelectionView
import network.ValueMapper

class CountryNameUseCase(
    private val countryRepository: CountrySelectionView
) : android.support.v4.media.b_2<Unit>() {

    /**
     * Loads every country and maps it through ValueMapper.DEFAULT; the input is unused.
     */
    override fun n0(input: Unit) =
        countryRepository.loadCountries()
            .mapTo(ValueMapper.DEFAULT)

}
