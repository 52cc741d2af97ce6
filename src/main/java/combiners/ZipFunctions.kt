package combiners

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Functions the sign-in screens zip their sources with.
 */
object ZipFunctions {

    /**
     * Pairs the country with whether SMS verification is on, country first, as
     * PhoneViewModelConsumer reads them.
     */
    @JvmField
    val COMBINE_RESULTS: BiFunction<Any, Any, fs.i_2<Any, Any>> = BiFunction { country, smsEnabled -> fs.i_2(country, smsEnabled) }
}
