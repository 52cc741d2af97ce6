package com.jalridor.orders.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.v_2
import app.contract.Logger2
import app.core.SettingsHolder
import app.livedata.SingleEvent
import app.mapper.ResponseMapper
import app.orders.OrderProductAvailability
import app.orders7.ProductSelectionUiModel
import app.orders7.RestockProductSelectionHandler
import app.orders7.SupportUiEvent
import app.session2.SessionStore
import com.jalridor.core.BaseViewModel

class RestockProductSelectionViewModel(
    @JvmField val logger: Logger2,
    @JvmField val resourceProvider: SettingsHolder,
    @JvmField val analytics: SessionStore,
    private val productRepository: b_2,
    private val searchRepository: b_2,
    private val cartRepository: b_2,
) : BaseViewModel() {

    @JvmField val stateLiveData = v_2<ProductSelectionUiModel>()

    /**
     * Every read of state returns the identical stateLiveData object, so updates and observers
     * share one instance.
     */
    val state get() = stateLiveData

    @JvmField val eventLiveData = v_2<SingleEvent<SupportUiEvent>>()

    /**
     * This block must follow the stateLiveData declaration, because initialization runs top to
     * bottom.
     */
    init {
        stateLiveData.j(ProductSelectionUiModel())
    }

    val events get() = eventLiveData

    /** Gives the products of an order. */
    val restockRepository: b_2 get() = productRepository

    /** Gives the availability of an order's products. */
    val inventoryRepository: b_2 get() = searchRepository

    /** Gives the support contact number that the help button opens a chat with. */
    val selection: b_2 get() = cartRepository

    fun onLoadingStarted() {
        stateLiveData.value = stateLiveData.value?.copy(loading = true)
    }

    fun onLoadingFinished() {
        stateLiveData.value = stateLiveData.value?.copy(loading = false)
    }

    /** Pairs each product of the order with its availability, as the product list shows them. */
    @Suppress("UNCHECKED_CAST")
    fun onProductsLoaded(orderAndAvailability: Pair<Any?, Any?>) {
        val products = ResponseMapper.PRODUCTS_AVAILABILITY.apply(orderAndAvailability.first!!, orderAndAvailability.second!!)
            as List<OrderProductAvailability>
        stateLiveData.value = stateLiveData.value?.copy(products = products)
    }

    /** Connection and server failures become a message; anything else is only logged. */
    fun onProductsError(error: Throwable) {
        RestockProductSelectionHandler(this, 2).accept(error)
    }
}
