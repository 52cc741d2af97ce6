package com.jalridor.orders.viewmodels

import android.net.Uri
import android.support.v4.media.Mapper as Mapper2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import app.contract.Logger2
import app.contract.Mapper
import app.core.SettingsHolder
import app.livedata.SingleEvent
import app.optional.Option
import app.orders.OrderProductAvailability
import app.orders7.CatalogUiEvent
import app.orders7.RestockLoadingState
import com.jalridor.base.data.CountryInfo
import com.jalridor.core.BaseViewModel

class RestockViewModel(
    @JvmField val logger: Logger2,
    @JvmField val resourceProvider: SettingsHolder,
    private val repository: Mapper2,
    private val countrySource: Mapper<Unit, Option<CountryInfo>>,
    ) : BaseViewModel() {

    /**
     * The selection fields start as null and stay null until assigned from outside this class.
     */
    var searchQuery: String? = null

    var productSearch: OrderProductAvailability? = null
    /**
     * A Double allows fractional amounts, while maxQuantity below is an Int.
     */
    var quantity: Double? = null
    var unitName: String? = null
    var problemName: String? = null
    var photoUri: Uri? = null

    private val maxQuantity: Int = 500

    @JvmField val stateLiveData = v_2<RestockLoadingState>()


    @JvmField val state = stateLiveData

    @JvmField val eventLiveData = v_2<SingleEvent<CatalogUiEvent>>()

    /**
     * This block must follow the stateLiveData declaration, since initializers run in source
     * order.
     */
    init {
        stateLiveData.j(RestockLoadingState())
    }

    val events get() = eventLiveData

    /** The same events, for callers that post navigation to them. */
    val navigationEvents get() = eventLiveData

    /** The order being restocked, from the screen's arguments. */
    var orderNumber: String? = null

    /** The selected country's info. */
    val countryUseCase get() = countrySource

    /** Where restock requests are sent. */
    val restockRepository get() = repository

    /** True while the country or a restock request loads. */
    val isLoading = MutableLiveData<Boolean>()

    /** True once a restock request went through. */
    val isSent = MutableLiveData<Boolean>()

    /** The last load or send failure. */
    val errors = MutableLiveData<Throwable>()

    /** The size the picked photo is decoded to. */
    val imageOptions: Int get() = maxQuantity
}
