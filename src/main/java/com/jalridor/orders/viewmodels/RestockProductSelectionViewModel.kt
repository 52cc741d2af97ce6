package com.jalridor.orders.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.v_2
import app.contract.Logger2
import app.core.SettingsHolder
import app.livedata.SingleEvent
import app.orders7.ProductSelectionUiModel
import app.orders7.SupportUiEvent
import app.session2.SessionStore
import com.jalridor.core.BaseViewModel

class RestockProductSelectionViewModel(
    @JvmField val logger: Logger2,
    @JvmField val resourceProvider: SettingsHolder,
    private val analytics: SessionStore,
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
}
