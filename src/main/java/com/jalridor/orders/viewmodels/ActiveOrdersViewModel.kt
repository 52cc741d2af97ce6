/*
 * Drives the active-orders tab. loadActiveOrders runs the user and profile completables in turn,
 * then pairs the orders with an optional config value. ActiveOrdersActionHandler applies the
 * incentives flag, each order is mapped to its list items, and a fresh TabOrdersUiModel is written
 * into ordersState. Failures end as a RaiseErrorEvent in errorState and a log line. ordersState is
 * seeded at construction because every partial update copies the current model. refresh,
 * onViewActive and onStockOutsLoaded all reload the whole list through loadActiveOrders.
 */
package com.jalridor.orders.viewmodels

import android.support.v4.media.Mapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import com.bumptech.glide.setEventValue
import com.jalridor.base.data.CountryInfo
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Transformer
import app.contract.Mapper as UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import app.livedata.SingleEvent
import app.optional.Option
import app.orders3.CommunityLeaderOrder
import app.orders7.ActiveOrdersActionHandler
import app.orders5.OrdersViewEvent as ActiveOrdersEvent
import app.orders5.OrderItemUiModel
import app.orders5.TabOrdersUiModel
import app.session2.SessionStore
import pairs.ReasonItem

class ActiveOrdersViewModel(private val logger: Logger2,
                            @JvmField val analytics: SessionStore,
                            private val orders: UseCase<Unit, List<CommunityLeaderOrder>>,
                            private val profile: Mapper,
                            private val settings: Mapper,
                            @JvmField val orderMapper: Transformer<CommunityLeaderOrder, List<OrderItemUiModel>>,
                            @JvmField val configRepository: Mapper,
                            private val orderRepository: Mapper,
                            private val sessionStore: Mapper,
                            private val userRepository: Mapper,
                            private val countries: UseCase<Unit, Option<CountryInfo>>) : BaseViewModel() {

    /**
     * The mutable tab state; ordersLiveData and state expose this same object as LiveData.
     */
    @JvmField val ordersState = v_2<TabOrdersUiModel>()
    @JvmField val ordersLiveData: LiveData<TabOrdersUiModel> = ordersState
    /**
     * One-off error events, each wrapped in a SingleEvent; errorLiveData and mutableErrorLiveData
     * point at this same object.
     */
    @JvmField val errorState = v_2<SingleEvent<ActiveOrdersEvent>>()
    val errorLiveData: LiveData<SingleEvent<ActiveOrdersEvent>> = errorState


    /**
     * Seeds the state so the value?.copy(...) updates below have a model to copy; with a null
     * value each of them would write null back.
     */
    init {
        ordersState.value = TabOrdersUiModel()
    }

    /**
     * The screen receives the throwable itself, while the message only goes to the log.
     */
    fun onError(message: String, e: Throwable) {
        errorState.setEventValue(ActiveOrdersEvent.RaiseErrorEvent(e))
        logger.logError(message, e)
    }

    fun loadActiveOrders() {

        // The user and profile completables must both finish before the zip is subscribed; if
        // either fails, the orders are never requested and the error reaches onError. The config
        // Single yields one item, so the zip emits at most one pair. The flag is
        // config.firstOrNull() == true: a config of true gives listOf(true) and the flag is on;
        // false, any other value or a failed request (empty list) turns it off. The subscriber
        // replaces the whole model, so selectedCountry returns to its default; doAfterNext then
        // sets isEmptyState again and doFinally clears isLoading on completion, error or disposal.
        disposables.add(userRepository.completable(Unit)
                .andThen(profile.completable(Unit))
                .andThen(Observable.zip(orders.execute(Unit),
                        // a failing config request must not break the orders list
                        orderRepository.single(Unit)
                                .map { config -> listOf<Any>(config) }
                                .doOnError { logger.logError("Error loading orders config", it) }
                                .onErrorReturn { emptyList() }
                                .toObservable(),
                        BiFunction<List<CommunityLeaderOrder>, List<Any>, Pair<List<CommunityLeaderOrder>, List<Any>>> { orderList, config -> Pair(orderList, config) }))
                // with the incentives flag, ActiveOrdersActionHandler gives each order its incentives
                .concatMapSingle { (orderList, config) -> (ActiveOrdersActionHandler(this, 0).apply(ReasonItem(orderList, config.firstOrNull() == true))
                        as Single<ReasonItem<List<CommunityLeaderOrder>, Boolean>>).map { Pair(it.list, config) } }
                .map { (orderList, config) -> Pair(orderList.flatMap { orderMapper.transform(it) }, config) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext { (items, _) -> ordersState.value = ordersState.value?.copy(isEmptyState = items.isEmpty()) }
                .doFinally { ordersState.value = ordersState.value?.copy(isLoading = false) }
                .doOnSubscribe { ordersState.value = ordersState.value?.copy(isLoading = true) }
                .doOnNext { ordersState.value = ordersState.value?.copy(isLoading = false) }
                .subscribe(
                        { result ->
                            ordersState.value = TabOrdersUiModel(orders = result.first,
                                    isLoading = false,
                                    isEmptyState = result.first.isEmpty(),
                                    config = result.second)
                        },
                        { onError("Error loading active orders", it) }))
    }

    /** The tab state under the name the orders tab reads. */
    val state: LiveData<TabOrdersUiModel> get() = ordersState

    /** The event LiveData, for callers that post events to the tab themselves. */
    val mutableErrorLiveData: MutableLiveData<SingleEvent<ActiveOrdersEvent>> get() = errorState

    /** Marks an order's stock-outs as handled; the input is the order number. */
    val stockOutsUseCase: Mapper get() = sessionStore

    /** Refreshes the orders on the server side after a change. */
    val refreshUseCase: Mapper get() = settings

    /** Loads the selected country's info. */
    fun countryInfoUseCase(input: Unit) = countries.execute(input)

    /**
     * Sets only selectedCountry; the next successful loadActiveOrders builds a new model without
     * it, so the country is dropped until this is called again.
     */
    fun onCountryInfoLoaded(countryInfo: Option<CountryInfo>) {
        ordersState.value = ordersState.value?.copy(selectedCountry = countryInfo.unwrap())
    }

    /**
     * Shorthand for callers that have no message of their own; the fixed text only reaches the
     * log.
     */
    fun onError(e: Throwable) {
        onError("Error in active orders", e)
    }

    /**
     * Only isLoading changes; orders, the empty flag and the country stay as they are.
     */
    fun showLoading() {
        ordersState.value = ordersState.value?.copy(isLoading = true)
    }

    fun hideLoading() {
        ordersState.value = ordersState.value?.copy(isLoading = false)
    }

    /**
     * After an order's stock-outs are handled the list is loaded again, so the order shows its
     * new state.
     */
    fun onStockOutsLoaded(orderNumber: String) {
        // Reloads the whole tab, not just the one order.
        loadActiveOrders()
    }

    /** The tab is shown again (back from an order's detail): the list is loaded again. */
    fun onViewActive() {
        loadActiveOrders()
    }

    /**
     * Same reload as onViewActive; each call adds its own subscription to disposables.
     */
    fun refresh() {
        loadActiveOrders()
    }
}
