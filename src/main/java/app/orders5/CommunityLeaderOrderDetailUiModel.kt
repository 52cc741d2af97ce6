/*
 * Immutable screen state holding optional list rows, a loading flag and selected country.
 */
package app.orders5

import com.jalridor.base.data.CountryInfo

data class CommunityLeaderOrderDetailUiModel(
    @JvmField val communityLeaderOrdersData: List<ListItemUiModel>? = null,
    @JvmField val loading: Boolean = false,
    val selectedCountry: CountryInfo? = null,
)
