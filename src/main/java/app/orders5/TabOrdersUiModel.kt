package app.orders5

import com.jalridor.base.data.CountryInfo

/**
 * All fields default, so TabOrdersUiModel() is a valid state with no lists.
 */
data class TabOrdersUiModel(
    @JvmField val pendingOrdersData: List<PendingOrderItemUiModel>? = null,
    val activeOrdersData: List<OrderItemUiModel>? = null,
    @JvmField val loading: Boolean = false,
    val appliesForLeadOrderIncentives: Boolean = false,
    val selectedCountry: CountryInfo? = null
)
