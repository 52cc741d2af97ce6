/*
 * Removes every character that is not a digit 0 to 9, so "+1 (555) 010" becomes "1555010".
 */
package app.contacts

import app.contract.Transformer
import java.util.regex.Pattern

class DigitsOnlyFormatter : Transformer<String, String>() {
    override fun transform(input: String) = Pattern
        .compile("[^0-9]")
        .matcher(input)
        .replaceAll("")
}
