package com.jalridor.orders.viewmodels

import android.support.v4.media.Mapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.setEventValue
import com.jalridor.android.R
import com.jalridor.base.data.CountryInfo
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Transformer
import app.contract.Mapper as UseCase
import app.core.SettingsHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.net.ConnectException
import app.livedata.SingleEvent
import networkerror.ServerException
import app.optional.Option
import app.orders3.CommunityLeaderOrder
import app.orders7.CommunityLeaderOrderDetailHandler
import app.orders5.CommunityLeaderOrderDetailUiModel
import app.orders5.ListItemUiModel
import app.orders5.UiEvent
import retrofit2.HttpException
import app.session2.SessionStore

/**
 * Loads one community-leader order for display. It turns network and server failures into
 * user-facing messages.
 */
class CommunityLeaderOrderDetailViewModel(private val logger: Logger2,
                                          @JvmField val analytics: SessionStore,
                                          private val resources: SettingsHolder,
                                          private val orderRepository: Mapper,
                                          @JvmField val orderDetailMapper: Transformer<CommunityLeaderOrder, List<ListItemUiModel>>,
                                          val cartRepository: Mapper,
                                          private val userRepository: Mapper,
                                          @JvmField val sessionRepository: Mapper,
                                          private val countries: UseCase<Unit, Option<CountryInfo>>) : BaseViewModel() {
    @JvmField val detailState = androidx.lifecycle.v_2<CommunityLeaderOrderDetailUiModel>().apply { value = CommunityLeaderOrderDetailUiModel() }
    @JvmField val detailLiveData: LiveData<CommunityLeaderOrderDetailUiModel> = detailState
    @JvmField val errorState = MutableLiveData<SingleEvent<UiEvent>>()
    val errorLiveData: LiveData<SingleEvent<UiEvent>> = errorState
    /** The detail state itself, for the screen's callbacks that set or read it in place. */
    val mutableDetailLiveData: MutableLiveData<CommunityLeaderOrderDetailUiModel> get() = detailState
    /** The event state itself, for the screen's callbacks that send events. */
    val mutableErrorLiveData: MutableLiveData<SingleEvent<UiEvent>> get() = errorState
    /** Gives the selected country, loaded when the help action needs it. */
    val countryInfoUseCase: UseCase<Unit, Option<CountryInfo>> get() = countries

    /** Keeps the loaded country in the detail state. */
    fun onCountryInfoLoaded(countryInfo: Option<CountryInfo>) {
        detailState.value = (detailState.value ?: CommunityLeaderOrderDetailUiModel()).copy(selectedCountry = countryInfo.unwrap())
    }

    fun onCountryInfoError(e: Throwable) {
        logger.logError("Error loading country info", e)
    }

    fun setLoading(loading: Boolean) {
        detailState.value = (detailState.value ?: CommunityLeaderOrderDetailUiModel()).copy(loading = loading)
    }

    /** The order was marked as received: the screen moves on to the feedback flow. */
    fun onOrderReceived() {
        errorState.setEventValue(UiEvent.NoDataEvent)
    }

    /** [onError] for a failed order request. */
    @Throws(IOException::class)
    fun onError(e: Throwable) {
        onError("Error receiving order", e)
    }


    /**
     * Reading the HTTP error body with string() can throw IOException.
     */
    @Throws(IOException::class)
    fun onError(message: String, e: Throwable) {
        // ConnectException shows the connection text. A ServerException with a blank message falls
        // back to the generic text. An HttpException shows its raw error body, and a missing
        // response or body yields the text "null".
        when (e) {
            is ConnectException ->
                errorState.setEventValue(UiEvent.ShowErrorEvent(resources.getString(R.string.orders_error_message_connecton)))
            is ServerException -> {
                errorState.setEventValue(UiEvent.ShowErrorEvent(if (e.message.isBlank()) resources.getString(R.string.generic_error_message) else e.message))
            }
            is HttpException -> {
                // the raw error body of the response is shown as the message
                errorState.setEventValue(UiEvent.ShowErrorEvent(e.response()?.errorBody()?.string() ?: resources.getString(R.string.orders_general_message_error)))

            }
            else -> {
                // Only unrecognised errors are logged. The three known kinds are shown without a
                // log entry.
                logger.logError(message, e)
                errorState.setEventValue(UiEvent.ShowErrorEvent(resources.getString(R.string.orders_general_message_error)))
            }
        }
    }


    fun loadOrderDetail(orderNumber: String) {
        // A failed user request is logged and replaced by an empty list so the detail still loads.
        // Only an order failure reaches onError. The user value is the leader's incentives flag:
        // with it, CommunityLeaderOrderDetailHandler gives the order its incentives before the
        // mapper makes the detail.
        disposables.add(Single.zip(orderRepository.single(orderNumber) as Single<CommunityLeaderOrder>,
                userRepository.single(Unit)
                        .map { user -> listOf<Any>(user) }
                        .doOnError { logger.logError("Error loading user", it) }
                        .onErrorReturn { emptyList() },
                BiFunction<CommunityLeaderOrder, List<Any>, Pair<CommunityLeaderOrder, List<Any>>> { order, user -> Pair(order, user) })
                .flatMapObservable { (order, user) -> (CommunityLeaderOrderDetailHandler(this, 0).apply(fs.Pair(order, user.firstOrNull() == true))
                        as Observable<CommunityLeaderOrder>).map { orderDetailMapper.transform(it) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterNext { detailState.value = detailState.value?.copy(loading = false) }
                .doFinally { detailState.value = detailState.value?.copy(loading = false) }
                .doOnError { detailState.value = detailState.value?.copy(loading = false) }
                .subscribe(
                        { detail ->
                            detailState.value = (detailState.value ?: CommunityLeaderOrderDetailUiModel()).copy(communityLeaderOrdersData = detail)
                        },
                        { onError("Error loading order detail", it) }))
    }

}
