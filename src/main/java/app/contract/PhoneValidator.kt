/*
 * Declares a contract that checks a phone number against a country code, with the answer in a q_2.
 */
package app.contract

import er.q_2

interface PhoneValidator {
    fun validatePhone(phone: String, countryCode: String): q_2<Boolean>
}
