package app.usecase

import app.contract.CountrySelectionView
import app.mapping2.Mappers

class CountryLoadUseCase(
    private val countryRepository: CountrySelectionView
) : android.support.v4.media.b_2<Unit>() {

    /**
     * Maps the loaded country with cartEntityMapper, then wraps it as an Observable.
     */
    override fun n0(input: Unit) =
        countryRepository.loadCountry()
            .map(Mappers.cartEntityMapper)
            .toObservable()

}
