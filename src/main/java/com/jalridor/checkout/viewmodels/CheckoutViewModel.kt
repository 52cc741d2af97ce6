package com.jalridor.checkout.viewmodels

import account.Account
import analytics.Analytics
import android.support.v4.media.b_2
import androidx.appcompat.widget.u0_2
import androidx.lifecycle.MutableLiveData
import callbacks.CheckoutCallback
import callbacks.CheckoutConsumer
import callbacks.CheckoutRequestFunction
import callbacks.PaymentRequestFunction
import callbacks.SummaryConsumer
import callbacks.SummaryErrorConsumer
import app.checkout2.CheckoutEvent
import checkoutmodel.CheckoutState
import checkoutmodel.OrderInfo
import checkoutmodel.OrderTotal
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone
import com.jalridor.core.BaseViewModel
import domain.Logger
import domain.ObservableUseCase
import domain.UseCase
import er.l_2
import events.CheckoutAnalyticsEvent
import fs.p_2
import functions.CheckoutFunctions
import geo.Coordinates
import geo.GeoContext
import geo.MapLocation
import gs.s_2
import java.util.Objects
import lambdas.TotalFunction
import lr.g_2
import lr.k_2
import mr.i_2
import orderapi.OrderResponse
import orderapi.PaymentOption
import orders.Booking
import orders.CartItem
import orders.OrderItem
import orders.OrderSummary
import orders.PaymentMethod
import orders.Quote
import origin.OriginChannel
import resource.Resource
import rr.o
import app.session2.SessionStore
import usecase.UiState

/**
 * Each source and use case is passed in by the constructor. Every subscription made below is added
 * to the inherited disposables.
 */
class CheckoutViewModel(
    val logger: Logger,
    val analytics: Analytics,
    val sessionStore: SessionStore,
    val productSource: ObservableUseCase<p_2, GeoContext>,
    val cartUseCase: b_2,
    val couponUseCase: b_2,
    val taxUseCase: b_2,
    val shippingUseCase: b_2,
    val paymentUseCase: b_2,
    val addressUseCase: b_2,
    val profileUseCase: b_2,
    val locationUseCase: b_2,
    val currencyUseCase: b_2,
    val isValidCodeSource: UseCase<String, Boolean>,
    val isValidEmailSource: UseCase<String, Boolean>,
    val optionsUseCase: b_2,
    val selectionUseCase: b_2,
    summarySourceUseCase: b_2,
    val formatPriceSource: UseCase<Double, String>,
    val discountUseCase: b_2,
    val deliveryUseCase: b_2,
    val countrySourceList: ObservableUseCase<p_2, Resource<Account>>,
    val countryInfoSource: ObservableUseCase<p_2, Resource<CountryInfo>>,
    val methodsSource: ObservableUseCase<p_2, List<PaymentMethod>>,
    val tokenUseCaseAlt: b_2,
    val walletUseCase: b_2,
    val getSelectedServiceZoneUseCase: ObservableUseCase<p_2, Resource<ServiceZone>>,
    val giftCardUseCase: b_2,
    val isValidPhoneSource: UseCase<String, Boolean>,
    val loyaltyUseCase: b_2,
    val quoteSource: ObservableUseCase<p_2, Quote>,
    val bookingSource: ObservableUseCase<p_2, Booking>,
    val itemsMapper: UseCase<List<OrderItem>, Resource<OrderSummary>>,
    val taxRateUseCase: b_2,
    val isAvailableSource: UseCase<p_2, Boolean>,
    val promoUseCase: b_2,
    val insuranceUseCase: b_2,
    val statusMapper: UseCase<OrderResponse, OrderInfo>,
    val timeSlotUseCase: b_2,
    val receiptUseCase: b_2,
    val contactUseCase: b_2,
    val linesMapper: UseCase<List<CartItem>, List<OrderItem>>,
    val paymentMethodSource: b_2
) : BaseViewModel() {

    var orderRepository: g_2<*>? = null
    var deliveryAddressId: String? = null
    var orderNote: String? = null

    var isGuestCheckout = false

    val _state = MutableLiveData<UiState<CheckoutState>>()
    val state: MutableLiveData<UiState<CheckoutState>> = _state

    val _events = MutableLiveData<CheckoutEvent>()
    val events: MutableLiveData<CheckoutEvent> = _events

    // Built once, when the view model is constructed. Every loadCheckoutSummary call reuses this
    // same instance as its third combined source.
    val summaryUpdates: qr.h_2 = summarySourceUseCase.n0(p_2.a)
        .u()
        .l(CheckoutCallback(this, 8)) as qr.h_2

    fun observeCart() {
        val compositeDisposable = disposables
        val completable = tokenUseCaseAlt.m0(p_2.a).v(`as`.a_2.b)
        val mainThread = dr.b_2.a()
        val onComplete = CheckoutFunctions.COMPLETE_ACTION
        val onError = CheckoutConsumer(this, 11)
        val observer = lr.f_2(onError, onComplete)
        // Fails with "observer is null" before anything subscribes.
        Objects.requireNonNull(observer, "observer is null")
        // Subscribes with results delivered on the main thread.
        try {
            // Only a NullPointerException is rethrown unchanged. Any other Throwable is passed to
            // android.support.v4.media.a_2.c, and its result is thrown instead.
            completable.e(i_2.a_2(observer, mainThread))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw android.support.v4.media.a_2.c(
                e, e, "Actually not, but can't pass out an exception otherwise...", e
            )
        }
        // The observer is added only after subscribing succeeds. If that call throws, the observer
        // is never tracked.
        compositeDisposable.b(observer)
    }

    // Falls back to a location at zero coordinates when the list is empty.
    fun pickBestLocation(locations: List<MapLocation>): MapLocation {
        if (locations.isEmpty()) return MapLocation(Coordinates(0.0, 0.0, false))
        // s_2.r1 is used only when s_2.t1 returns null for the non-empty list.
        return s_2.t1(locations) ?: s_2.r1(locations)
    }

    fun observeSelection() {
        val compositeDisposable = disposables
        val single = selectionUseCase.n0(p_2.a).t(`as`.a_2.b)
        val mainThread = dr.b_2.a()
        val onSuccess = CheckoutCallback(this, 0)
        val onError = CheckoutConsumer(this, 1)
        val observer = g_2(onSuccess, onError)
        Objects.requireNonNull(observer, "observer is null")
        // Subscribes with results delivered on the main thread.
        try {
            single.a(rr.p_2.a_2(observer, mainThread))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // Here the wrapper is u0_2.s, not the one observeCart uses.
            throw u0_2.s(e, "subscribeActual failed", e)
        }
        compositeDisposable.b(observer)
    }

    fun trackOrderEvent(order: OrderInfo, ref: String) {
        // A null orderNote is logged as an empty string, never as null.
        val source = orderNote ?: ""
        analytics.logEvent(CheckoutAnalyticsEvent.OrderPlaced(order.orderId, order.orderCode, source, ref))
    }

    fun buildCheckoutRequest(
        total: OrderTotal,
        paymentToken: String,
        contactName: String,
        contactPhone: String,
        deliveryNote: String,
        pickupTime: String,
        paymentMethod: PaymentOption
    ): er.b_2 {
        val contexts = productSource.execute(p_2.a)
        val firstContext = u0_2.z(contexts, contexts)
        // The total is applied to the first product context before the request function runs.
        val withTotal = o(firstContext, TotalFunction(this, total, 28))
        val withErrorHandler = rr.l_2(withTotal, CheckoutConsumer(this, 14))
        val requestFunction = CheckoutRequestFunction(
            this, paymentToken, contactName, contactPhone, deliveryNote, paymentMethod, pickupTime
        )
        // The chain is returned without being subscribed, and nothing is added to disposables
        // here.
        return rr.m_2(withErrorHandler, requestFunction)
    }

    fun createPaymentRequest(
        bookingId: String,
        method: String,
        token: String,
        orderId: String,
        total: OrderTotal,
        isRecurring: Boolean,
        cvc: String,
        state: String,
        info: String,
        special: Boolean
    ): er.q_2<CheckoutEvent.PaymentReady> {
        val single = paymentMethodSource.n0(p_2.a)
        val mainThread = dr.b_2.a()
        // The mapping at the end is applied after rr.p_2 with the main-thread scheduler.
        val observedOnMain = rr.p_2(single, mainThread)
        val requestFunction = PaymentRequestFunction(
            this, method, cvc, bookingId, special, token, orderId, state, info, total, isRecurring
        )
        // The chain is returned unsubscribed and nothing is tracked here, so the caller owns the
        // subscription.
        return o(observedOnMain, requestFunction)
    }

    companion object {
        /**
         * A static entry point that takes the view model explicitly. channel and location default
         * to null, while isDelivery has no default.
         */
        @JvmStatic
        fun loadCheckoutSummary(
            vm: CheckoutViewModel,
            channel: OriginChannel? = null,
            location: Account? = null,
            isDelivery: Boolean
        ) {
            val compositeDisposable = vm.disposables
            val locationUseCase = vm.locationUseCase
            val unit = p_2.a
            val locations = locationUseCase.n0(unit).u()
            val serviceZones = vm.getSelectedServiceZoneUseCase.execute(unit)
            val summaryUpdates = vm.summaryUpdates
            val paymentMethods = vm.paymentMethodSource.n0(unit).u()
            val combiner = CheckoutFunctions.SUMMARY_COMBINER
            // The messages source1 to source4 follow the argument order passed to l_2.A below.
            Objects.requireNonNull(locations, "source1 is null")
            Objects.requireNonNull(serviceZones, "source2 is null")
            Objects.requireNonNull(summaryUpdates, "source3 is null")
            Objects.requireNonNull(paymentMethods, "source4 is null")
            // The four sources are merged through SUMMARY_COMBINER. Work is subscribed on
            // `as`.a_2.b and delivered on the main thread.
            val combined = l_2.A(
                jr.a_2.d_2(combiner),
                er.g_2.B,
                locations,
                serviceZones,
                summaryUpdates,
                paymentMethods
            ).x(`as`.a_2.b).v(dr.b_2.a())
            val onNext = SummaryConsumer(vm, channel, location, isDelivery)
            val onError = SummaryErrorConsumer(vm, 5)
            val observer = k_2(onNext, onError)
            combined.c(observer)
            // Each call adds another observer. Repeated calls leave several summary subscriptions
            // active at once.
            compositeDisposable.b(observer)
        }
    }
}
