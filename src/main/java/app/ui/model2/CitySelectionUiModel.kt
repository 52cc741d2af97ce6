package app.ui.model2

import com.jalridor.base.data.ServiceZone

/**
 * No defaults, so every field must be given. selectedServiceZone may be null.
 */
data class CitySelectionUiModel(
  val serviceZones: List<ServiceZone>,
  val isLoading: Boolean,
  val isNetworkError: Boolean,
  val selectedServiceZone: ServiceZone?
)
