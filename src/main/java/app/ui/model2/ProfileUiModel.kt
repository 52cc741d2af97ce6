package app.ui.model2

import app.campaign.model.Campaign
import app.profile.Profile
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone

/**
 * Only the flags and appVersion are non-null. creditFeatureEnabled can be null, which differs from
 * false.
 */
data class ProfileUiModel(val isLoading: Boolean,
                          val isNetworkError: Boolean,
                          val appVersion: String,
                          val profile: Profile?,
                          val creditFeatureEnabled: Boolean?,
                          val serviceZone: ServiceZone?,
                          val countryInfo: CountryInfo?,
                          val campaign: Campaign?)
