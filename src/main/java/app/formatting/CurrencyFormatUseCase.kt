package app.formatting

import app.contract.CountrySelectionView
import app.contract.Transformer
import com.jalridor.base.data.Currency

class CurrencyFormatUseCase(
    private val countryRepository: CountrySelectionView
) : Transformer<Double, String>() {

    companion object {
        /**
         * Matches each position followed by a multiple of three digits. For "1234567" that is
         * before "234" and before "567".
         */
        val thousandsSeparatorPattern = "\\B(?=(\\d{3})+(?!\\d))".toRegex()
        val defaultCurrency = Currency(".", ",", 0, "$ ", true, "COP")
    }

    /**
     * blockingFirst blocks the caller until a country is emitted. It throws if the stream
     * completes empty.
     */
    override fun transform(input: Double): String =
        countryRepository.getCountries()
                .map(PriceFormatter(this, input))
                .blockingFirst()
}
