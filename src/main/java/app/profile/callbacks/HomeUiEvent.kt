/*
 * Home events: show an error, or show a city-change alert for a ServiceZone.
 */
package app.profile.callbacks

import com.jalridor.base.data.ServiceZone

sealed class HomeUiEvent {
    data class ShowError(val message: String) : HomeUiEvent()
    data class ShowChangeCityAlert(val serviceZone: ServiceZone) : HomeUiEvent()
}
