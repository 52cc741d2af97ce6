package ui.country

import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone

/**
 * Only country and flagHidden have defaults, so the other four must always be passed.
 */
data class CityConfirmationUiState(

    val country: CountryInfo? = null,

    @JvmField val cities: List<ServiceZone>,

    @JvmField val showLoading: Boolean,

    @JvmField val enableInput: Boolean,

    @JvmField val enableConfirm: Boolean,

    @JvmField val flagHidden: Boolean = false
) {
    /**
     * The state without a country, as the screen and its callbacks build it. mask is the
     * default-argument mask of the full form: its bit 0 leaves the country out, as it always is
     * here.
     */
    @JvmOverloads
    constructor(
        cities: List<ServiceZone>,
        showLoading: Boolean,
        enableInput: Boolean,
        enableConfirm: Boolean,
        flagHidden: Boolean,
        mask: Int = 1
    ) : this(null, cities, showLoading, enableInput, enableConfirm, flagHidden)

    companion object {
        /**
         * copy for the Java callbacks: each set bit of mask keeps that field of state (bit 2
         * showLoading, 3 enableInput) instead of the value given. The other fields are kept.
         */
        @JvmStatic
        fun `copy$default`(state: CityConfirmationUiState, showLoading: Boolean, enableInput: Boolean, mask: Int) =
            state.copy(
                showLoading = if (mask and 4 != 0) state.showLoading else showLoading,
                enableInput = if (mask and 8 != 0) state.enableInput else enableInput
            )
    }
}
