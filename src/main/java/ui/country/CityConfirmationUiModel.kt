package ui.country

import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone

/**
 * Only country and hasBuyerType have defaults, so the other four must always be passed.
 */
data class CityConfirmationUiState(

    val country: CountryInfo? = null,

    val cities: List<ServiceZone>,

    val isLoading: Boolean,

    val isSelectionEnabled: Boolean,

    val nextEnabled: Boolean,

    val hasBuyerType: Boolean = false
)
