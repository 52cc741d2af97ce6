package app.usecases

import android.util.Patterns
import app.contract.Transformer

/**
 * Validates a string value with a regex checking for a valid email
 */
class EmailValidator : Transformer<String?, Boolean>()
{
	override fun transform(input: String?): Boolean
	{
		return Patterns.EMAIL_ADDRESS
			.matcher(input.toString())
			.matches()
	}
}
