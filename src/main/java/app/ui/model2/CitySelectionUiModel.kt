/*
 * Service-zone picker state: the zone list, loading and network-error flags, and the current
 * selection, which is null if none.
 */
package app.ui.model2

import com.jalridor.base.data.ServiceZone

data class CitySelectionUiModel(
  @JvmField val serviceZones: List<ServiceZone>,
  @JvmField val isLoading: Boolean,
  @JvmField val isNetworkError: Boolean,
  @JvmField val selectedServiceZone: ServiceZone?
)
