/*
 * Maps a string input through the repository's country stream with TaskDispatcher and returns the
 * first result as a String, blocking until it arrives.
 */
package app.formatting

import app.callbacks5.TaskDispatcher
import app.contract.CountrySelectionView
import app.contract.Transformer
import com.jalridor.base.data.Currency

class SelectedCountryUseCase(private val countryRepository: CountrySelectionView) : Transformer<String, String>() {

    companion object {
        /**
         * Holds the same values as CurrencyFormatUseCase's default and is exposed to Java as a
         * static field.
         */
        @JvmField val DEFAULT_CURRENCY = Currency(".", ",", 0, "$ ", true, "COP")
    }

    override fun transform(input: String): String =
        countryRepository.getCountries()
                .map(TaskDispatcher(this, input, 16))
                .blockingFirst() as String
}
