package com.jalridor.earn

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import app.analytics.Analytics
import app.tracking.AnalyticsTracker
import earn.ui.EarnViewModelCallbacks
import earn.ui.EarnViewModelCombiner
import earn.ui.EarnViewModelErrorHandler
import com.bumptech.glide.f_2
import com.jalridor.android.R
import com.jalridor.base.data.CountryInfo
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper
import app.contract.Transformer
import app.core.SettingsHolder
import app.campaign.model.DateObject
import earn.ui.EarnEvent
import app.error.EmptyIoException
import app.analytics.events2.SupportEvent as AnalyticsEvent
import app.incentives2.IncentivesSummary
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import app.livedata.SingleEvent
import app.incentives.model.EarnUiModel
import app.incentives.model.IncentiveSummaryUiModel
import networkerror.ServerException
import app.optional.Option
import app.optional.Some
import app.orders3.CommunityLeaderOrder
import app.session2.SessionStore
import app.orders.OrderStatus
import app.pelvatra.ClPelvaTra

/** Provides incentives data for the earn screen. */
class EarnViewModel(
    @JvmField val logger: Logger2,
    private val resources: SettingsHolder,
    @JvmField val analytics: Analytics,
    private val userRepository: android.support.v4.media.b_2,
    private val productRepository: android.support.v4.media.b_2,
    private val orderRepository: android.support.v4.media.b_2,
    private val countryInfoLoader: Mapper<Unit, Option<CountryInfo>>,
    private val balanceRepository: android.support.v4.media.b_2,
    private val storeLoader: Mapper<Unit, Option<CommunityLeaderOrder>>,
    private val addressFormatter: Transformer<DateObject, String>,
    private val priceFormatter: Transformer<Double, String>,
    private val cartRepository: android.support.v4.media.b_2,
    private val couponRepository: android.support.v4.media.b_2,
    private val itemMapper: Transformer<IncentivesSummary, IncentiveSummaryUiModel>
) : BaseViewModel() {
    /**
     * Seeded in init so later copy() calls have a value to copy.
     */
    val mutableState = v_2<EarnUiModel>()
    val state: LiveData<EarnUiModel> = mutableState

    val mutableEvents = MutableLiveData<SingleEvent<EarnEvent>>()
    @JvmField val events: MutableLiveData<SingleEvent<EarnEvent>> = mutableEvents

    var timestamp: Long? = null
    private var disposables2 = bs.b_2()
    var countDownTimer: CountDownTimer? = null

    /** The state under the names the screen and its handlers read; one live data. */
    val viewState: LiveData<EarnUiModel> = mutableState
    val earnState: LiveData<EarnUiModel> = mutableState
    @JvmField val mutableUiModel: v_2<EarnUiModel> = mutableState
    @JvmField val uiModel: v_2<EarnUiModel> = mutableState

    /** Collaborators under the names the handlers use. */
    @JvmField val settingsHolder: SettingsHolder = resources
    @JvmField val tracker: AnalyticsTracker = analytics
    @JvmField val refreshOrders: android.support.v4.media.b_2 = balanceRepository
    @JvmField val getCurrentOrder: Mapper<Unit, Option<CommunityLeaderOrder>> = storeLoader
    @JvmField val incentivesSummaryMapper: Transformer<IncentivesSummary, IncentiveSummaryUiModel> = itemMapper
    val helpUseCase: android.support.v4.media.b_2 = cartRepository
    val shareCatalogUseCase: android.support.v4.media.b_2 = productRepository
    val ordersRepository = OrdersRepository(orderRepository)

    /**
     * Completes when the rain animation has ended; a confirmation made while the animation
     * shows waits for it.
     */
    var stepperAnimation = bs.b_2()

    /** Called when the rain animation has played: ends the wait and stops asking for it. */
    val rainAnimationEnd = RainAnimationEnd()

    init {
        mutableState.value = EarnUiModel()
    }

    /**
     * A null order gives no stepper. Status is matched by name, and a null or unknown name yields
     * a null status. The banner shows only when remainingForMinTotal is above zero. For example,
     * 12 is passed to the formatter as 12.0, while 0, negatives or null produce no banner.
     */
    private fun CommunityLeaderOrder?.toUiModel(): ClPelvaTra? = this?.let {
        val orderNumber = orderNumber
        val deliveryDateFormatted = addressFormatter.transform(
            DateObject(deliveryDate, timeZoneCreationDate)
        )
        val status = OrderStatus.statuses.firstOrNull {
            it.statusName == status?.name
        }
        val hasChangedIcon = if (hasChanged) R.drawable.ic_red_alert_icon else null
        val bannerMessage = remainingForMinTotal?.let {
            if (it > 0) {
                "${resources.getFormattedString(R.string.cl_order_minimum_banner_button, priceFormatter.transform(it.toDouble()))}"
            } else null
        }
        ClPelvaTra(orderNumber, deliveryDateFormatted, status, stepperProgress, hasChangedIcon, bannerMessage)
    }

    /**
     * Every error is logged as a warning. EmptyIoException shows the connection-error string, and
     * ServerException shows the server's own message. Other errors are also logged at debug level
     * and show the throwable's message.
     */
    fun handleError(message: String?, throwable: Throwable) {
        this@EarnViewModel.logger.logWarning(message.orEmpty(), throwable)

        when (throwable) {
            is EmptyIoException -> {
                f_2.N(
                    mutableEvents,
                    EarnEvent.ShowMessageEvent(resources.string2(R.string.connection_error))
                )
            }

            is ServerException -> {
                f_2.N(mutableEvents, EarnEvent.ShowMessageEvent(throwable.message))
            }

            else -> {
                this@EarnViewModel.logger.logDebugError(message.orEmpty(), throwable)
                f_2.N(
                    mutableEvents,
                    EarnEvent.ShowMessageEvent(throwable.message ?: resources.string2(R.string.generic_error_message))
                )
            }
        }
    }

    /**
     * The zip emits only when all four sources succeed; the country, the summary, the order and
     * the profile (couponRepository's result) make the state through EarnViewModelCombiner. Any
     * single failure goes to handleError, and the lambda then clears isLoading while the earlier
     * content stays.
     */
    fun loadData() {
        disposables.add(
            rr.j_2(
                Single.zip(
                    qr.k_2(countryInfoLoader.map(Unit)),
                    userRepository.n0(Unit) as Single<IncentivesSummary>,
                    qr.k_2(balanceRepository.m0(Unit).g(storeLoader.map(Unit))),
                    couponRepository.n0(Unit)
                ) { country: Option<CountryInfo>, summary: IncentivesSummary, clOrder: Option<CommunityLeaderOrder>, profile: Any ->
                    EarnViewModelCombiner(this, 1).a(country, profile, clOrder, summary)
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { mutableState.value = mutableState.value?.copy(loading = true) }
            ) { mutableState.value = mutableState.value?.copy(loading = false) }
                .subscribe(EarnViewModelCombiner(this, 1), EarnViewModelErrorHandler(this, 1))
        )
    }

    fun emitCurrentDelivery() {
        // The analytics event is tracked before the event is emitted.
        analytics.track(AnalyticsEvent.WeeklyIncentiveDetailEvent)
        // This is null until a summary has loaded, and the event is emitted with null in that
        // case.
        val disabledCtaClickFooter = state.value?.incentivesSummary?.weeklyIncentiveData
        val value = EarnEvent.StartWeeklyIncentivesDetailsEvent(disabledCtaClickFooter)
        f_2.N(mutableEvents, value)
    }

    /** Reloads everything the screen shows. */
    fun refreshData() = loadData()

    /** Same as [refreshData], under the name the home screen's handlers call. */
    fun refresh() = loadData()

    /** The weekly incentives details open from the summary and the total earnings card. */
    fun openWeeklyIncentivesDetailsActivity() = emitCurrentDelivery()

    /** Asks the help use case for the support number and opens WhatsApp with it. */
    fun contactMuni() {
        val observer = lr.g_2<Any>(EarnViewModelCombiner(this, 3), EarnViewModelErrorHandler(this, 4))
        helpUseCase.n0(Unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        disposables.b(observer)
    }

    fun setLoading(loading: Boolean) {
        mutableState.value = mutableState.value?.copy(loading = loading)
    }

    /** A failed confirmation reloads the stepper on a conflict and is reported. */
    fun onOrderActionError(error: Throwable) = EarnViewModelErrorHandler(this, 3).accept(error)

    /** A received order goes on to its feedback. */
    fun onOrderReceived(orderNumber: String) {
        f_2.N(mutableEvents, EarnEvent.OrderDeliveredEvent(orderNumber))
    }

    /** Reloads the last community leader order and rebuilds the stepper from it. */
    fun refreshOrders() {
        val observer = lr.g_2<Any>(EarnViewModelErrorHandler(this, 5), EarnViewModelCallbacks(this, 5))
        qr.k_2(refreshOrders.m0(Unit).g(getCurrentOrder.execute(Unit)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        disposables.b(observer)
    }

    /** The stepper model of an order; none for no order. */
    fun buildStepper(order: CommunityLeaderOrder?): ClPelvaTra? = order.toUiModel()

    /** Confirms that an order was received, through the orders use case. */
    class OrdersRepository(private val useCase: android.support.v4.media.b_2) {
        fun confirmOrderReceived(orderNumber: String): er.b_2 = useCase.m0(orderNumber)
    }

    inner class RainAnimationEnd {
        fun onFinished() {
            stepperAnimation.onComplete()
            val current = mutableState.value
            val summary = current?.incentivesSummary
            if (summary != null) {
                mutableState.value = current.copy(incentivesSummary = summary.copy(showRainAnimation = false))
            }
        }
    }
}
