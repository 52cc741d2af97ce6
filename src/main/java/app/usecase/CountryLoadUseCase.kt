package app.usecase

import app.contract.CountrySelectionView
import app.mapping2.Mappers

class CountryLoadUseCase(
    private val countryRepository: CountrySelectionView
) : android.support.v4.media.b_2() {

    /**
     * Maps the loaded country with cartEntityMapper, as a Single (the caller makes it an Observable).
     */
    override fun n0(input: Any) =
        countryRepository.getCountries().p()
            .n<String>(Mappers.cartEntityMapper)

}
