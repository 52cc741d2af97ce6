/*
 * Formats an amount by mapping the repository's country stream through PriceFormatter; the
 * companion offers a digit-grouping regex and a fallback Currency.
 */
package app.formatting

import app.contract.CountrySelectionView
import app.contract.Transformer
import com.jalridor.base.data.Currency

class CurrencyFormatUseCase(
    private val countryRepository: CountrySelectionView
) : Transformer<Double, String>() {

    companion object {
        /**
         * \B rules out the start of a digit run, so "123456" gets "123.456", never ".123.456".
         */
        val thousandsSeparatorPattern = "\\B(?=(\\d{3})+(?!\\d))".toRegex()

        /**
         * Puts separator at every position the pattern matches, so "1234567" with "." gives
         * "1.234.567".
         */
        fun addThousandsSeparator(value: String, separator: String): String =
            value.replace(thousandsSeparatorPattern, separator)
        @JvmField val DEFAULT_CURRENCY = Currency(".", ",", 0, "$ ", true, "COP")
    }

    /**
     * blockingFirst stalls the caller until one value arrives, and a result that is not a String
     * fails the cast.
     */
    override fun transform(input: Double): String =
        countryRepository.getCountries()
                .map(PriceFormatter(this, input))
                .blockingFirst() as String
}
