package app.home

import app.contract.Transformer

/**
 * Returns the version code 187, or checks that an input is a four-digit code.
 */
class PinCodeValidator(val kind: Int) : Transformer<Any, Any>() {

    override fun transform(input: Any): Any = when (kind) {
        0 -> 187
        else -> {
            // A non-String input throws ClassCastException.
            val code = input as String
            // Needs exactly four ASCII digits: "1234" passes, while "123" and "12a4" both give
            // false.
            code.length == 4 && code.matches("^[0-9]+$".toRegex())
        }
    }

}
