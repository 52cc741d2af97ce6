package functions

import app.optional.Option
import com.jalridor.base.data.CountryInfo

/**
 * Functions the phone sign-in flow passes to its Rx chains.
 */
object AuthFunctions {

    /**
     * Turns the looked-up advertising id into the plain id; an id that was not found becomes an
     * empty string, because the analytics model takes no null.
     */
    @JvmField
    val LOADING_MAPPER: Mapper<Option<String>, String> = object : Mapper<Option<String>, String> {
        override fun apply(t: Option<String>): String = t.unwrap() ?: ""
    }

    /**
     * Pairs the country with the advertising id, country first, as PhoneSubmitHandler reads them.
     */
    @JvmField
    val COUNTRY_ZIPPER: ObjectBiFunction<CountryInfo, String, fs.Pair<CountryInfo, String>> =
        object : ObjectBiFunction<CountryInfo, String, fs.Pair<CountryInfo, String>> {
            override fun apply(t1: CountryInfo, t2: String): fs.Pair<CountryInfo, String> = fs.Pair(t1, t2)
        }
}
