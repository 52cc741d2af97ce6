/*
 * Snapshot of what the profile screen renders: loading and network-error flags, the app version,
 * and optional profile, service zone, country and campaign data.
 */
package app.ui.model2

import app.campaign.model.Campaign
import app.profile.Profile
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone

data class ProfileUiModel(@JvmField val isLoading: Boolean,
                          @JvmField val isNetworkError: Boolean,
                          @JvmField val appVersion: String,
                          @JvmField val profile: Profile?,
                          @JvmField val creditFeatureEnabled: Boolean?,
                          @JvmField val serviceZone: ServiceZone?,
                          @JvmField val countryInfo: CountryInfo?,
                          @JvmField val campaign: Campaign?)
