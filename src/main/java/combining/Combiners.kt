package combining

import app.util.tuples.Quadruple
import io.reactivex.rxjava3.functions.Function4

/**
 * Functions the sign-in screens combine their sources with.
 */
object Combiners {

    /**
     * Puts the country selection sources in the order its mapper reads them: the public
     * countries, the country found for the user, the campaigns and the stored country choice.
     * The sources come as countries, found country, stored choice and campaigns.
     */
    @JvmField
    val COUNTRY_SELECTION: Function4<Any, Any, Any, Any, Quadruple<Any, Any, Any, Any>> =
        Function4 { countries, foundCountry, storedCountry, campaigns ->
            Quadruple(countries, foundCountry, campaigns, storedCountry)
        }
}
