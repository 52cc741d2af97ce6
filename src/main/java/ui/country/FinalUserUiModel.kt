package ui.country

import com.jalridor.base.data.CountryInfo

/**
 * The default state is not loading and has no selected country.
 */
data class RegistrationState(
        val loading: Boolean = false,
        val countryInfo: CountryInfo? = null
) {
    companion object {
        /**
         * copy for the Java callbacks: each set bit of mask keeps that field of state (bit 0
         * loading, 1 countryInfo) instead of the value given.
         */
        @JvmStatic
        fun `copy$default`(state: RegistrationState, loading: Boolean, countryInfo: CountryInfo?, mask: Int) =
            RegistrationState(
                if (mask and 1 != 0) state.loading else loading,
                if (mask and 2 != 0) state.countryInfo else countryInfo
            )
    }
}
