package app.orders7

import app.optional.Option
import com.jalridor.base.data.CountryInfo

/**
 * State of the restock screen: whether a step is loading, and the country whose support contact
 * the steps use once it has loaded. Nothing is loading and no country is known at first.
 */
data class RestockLoadingState(
    @JvmField val loading: Boolean = false,
    @JvmField val countryInfo: CountryInfo? = null
) {
    /** The state once the selected country is known; nothing is loading. */
    constructor(country: Option<CountryInfo>) : this(false, country.orNull())
}
