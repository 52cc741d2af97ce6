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
    val selectedCountry: CountryInfo? = null,
    val isEmptyState: Boolean = false,
    val config: List<Any> = emptyList()
) {

    /**
     * The state a finished active-orders load gives: the order items, the loading and empty flags
     * and the orders config (one element, whether the leader's orders take part in the lead-order
     * incentives, or none when it failed to load).
     */
    constructor(orders: List<OrderItemUiModel>, isLoading: Boolean, isEmptyState: Boolean, config: List<Any>) :
            this(activeOrdersData = orders, loading = isLoading, appliesForLeadOrderIncentives = config.firstOrNull() == true,
                    isEmptyState = isEmptyState, config = config)

    /** The loading flag under the name the active-orders screen reads. */
    val isLoading: Boolean get() = loading

    /** The selected country under the name the active-orders screen reads. */
    val countryInfo: CountryInfo? get() = selectedCountry

    /** A copy with only the loading flag changed. */
    fun copy(isLoading: Boolean): TabOrdersUiModel = copy(loading = isLoading)

    companion object {
        /**
         * copy for Java callers: bit i of mask set keeps field i (pending, active, loading, applies,
         * country) of model; clear takes the given value. The fields after those five are kept.
         * For example, mask 27 changes only the loading flag.
         */
        @JvmStatic
        fun copyWithDefaults(
            model: TabOrdersUiModel,
            pendingOrdersData: List<PendingOrderItemUiModel>?,
            activeOrdersData: List<OrderItemUiModel>?,
            loading: Boolean,
            appliesForLeadOrderIncentives: Boolean,
            selectedCountry: CountryInfo?,
            mask: Int
        ): TabOrdersUiModel = model.copy(
            pendingOrdersData = if (mask and 1 != 0) model.pendingOrdersData else pendingOrdersData,
            activeOrdersData = if (mask and 2 != 0) model.activeOrdersData else activeOrdersData,
            loading = if (mask and 4 != 0) model.loading else loading,
            appliesForLeadOrderIncentives = if (mask and 8 != 0) model.appliesForLeadOrderIncentives else appliesForLeadOrderIncentives,
            selectedCountry = if (mask and 16 != 0) model.selectedCountry else selectedCountry
        )
    }
}
