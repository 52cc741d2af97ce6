package com.jalridor.orders.viewmodels

import android.support.v4.media.Mapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.setEventValue
import com.jalridor.android.R
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Transformer
import app.core.SettingsHolder
import java.io.IOException
import java.net.ConnectException
import app.livedata.SingleEvent
import networkerror.ServerException
import app.orders.state.EmptyOrdersEvent as EmptyOrdersUiEvent
import app.orders.state.EmptyOrdersState as EmptyOrdersUiModel
import app.orders.GoalsDataUi
import app.tracking.catalog.CatalogTrackEvent
import retrofit2.HttpException
import app.session2.SessionStore

/**
 * Maps request failures to messages for the empty-orders screen. A ServerException message is
 * shown as-is, even when blank.
 */
class EmptyOrdersViewModel(private val logger: Logger2, @JvmField val analytics: SessionStore, @JvmField val resources: SettingsHolder, val orderRepository: Mapper, @JvmField val userRepository: Mapper, @JvmField val currencyFormatter: Transformer<Double, String>, private val sessionRepository: Mapper) : BaseViewModel() {


    private val emptyState = MutableLiveData<EmptyOrdersUiModel>()
    val emptyLiveData: LiveData<EmptyOrdersUiModel> = emptyState
    val errorState = MutableLiveData<SingleEvent<EmptyOrdersUiEvent>>()
    val errorLiveData: LiveData<SingleEvent<EmptyOrdersUiEvent>> = errorState

    /**
     * errorBody().string() reads the response body and can throw IOException.
     */
    @Throws(IOException::class)
    fun onError(message: String, e: Throwable) {
        when (e) {
            is ConnectException ->
                errorState.setEventValue(EmptyOrdersUiEvent.MessageEvent(resources.getString(R.string.orders_error_message_connecton)))
            is ServerException -> errorState.setEventValue(EmptyOrdersUiEvent.MessageEvent(e.message))
            is HttpException -> {
                errorState.setEventValue(EmptyOrdersUiEvent.MessageEvent(e.response()?.errorBody()?.string() ?: resources.getString(R.string.generic_error_message)))
            }
            else -> {
                // Only this fallback branch logs. The known error kinds go straight to the UI.
                logger.logError(message, e)
                errorState.setEventValue(EmptyOrdersUiEvent.MessageEvent(resources.getString(R.string.generic_error_message)))
            }
        }
    }

    /** The screen state, for the screen to set when it asks for no goals. */
    val mutableEmptyLiveData: MutableLiveData<EmptyOrdersUiModel> get() = emptyState

    /** Gives the goals the community leader can reach while having no orders. */
    val incentivesForEmptyState: Mapper get() = userRepository

    /** The last goals loaded for the empty screen, with their commission figures. */
    var commission: GoalsDataUi? = null
        private set

    fun setCommissionState(data: Any) {
        commission = data as? GoalsDataUi
    }

    fun setEmptyState(state: EmptyOrdersUiModel) {
        emptyState.value = state
    }

    fun onEmptyOrdersIncentivesFailed(e: Throwable) {
        onError("getIncentives", e)
    }

    /** The share-catalog button was pressed; the catalog link is being fetched. */
    fun onShareCatalogStarted() {
        analytics.track(CatalogTrackEvent.ShareCatalogTrackEvent)
    }

    /** The catalog link arrived: the screen is asked to share it in its message. */
    fun handleIncentivesResponse(link: Any) {
        errorState.setEventValue(EmptyOrdersUiEvent.ShareCatalogLink(
                resources.getFormattedString(R.string.share_catalog_link, link.toString())))
    }

    fun onShareCatalogFailed(e: Throwable) {
        onError("onShareCatalogClick", e)
    }
}
