package app.usecases

import app.contract.CountrySelectionView
import app.contract.Transformer
import app.filters.EventFilter

/**
 * Validates a phone number value with [PHONE_PATTERN] for the selected country
 */
class PhoneNumberValidator(private val countryRepository: CountrySelectionView) : Transformer<String, Boolean>()
{
	override fun transform(input: String): Boolean
	{
		return countryRepository
			.getCountries()
			.u(EventFilter(input, 2))
			.blockingFirst() as Boolean
	}

	companion object
	{
		// Exactly ten ASCII digits, so "0123456789" passes while "+441234567890" or "555-123-4567"
		// fails.
		val PHONE_PATTERN = Regex("^[0-9]{10}$")
	}
}
