package com.jalridor.checkout.viewmodels

import model.Client as Account
import app.analytics.Analytics
import android.content.Intent
import android.support.v4.media.b_2
import androidx.appcompat.widget.u0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.v_2
import com.jalridor.android.R
import checkout.callbacks.CheckoutFlowHandler as CheckoutCallback
import checkout.callbacks.CheckoutActionHandler as CheckoutConsumer
import checkout.callbacks.CheckoutAddressMapper as CheckoutRequestFunction
import checkout.callbacks.CheckoutStateMapper as PaymentRequestFunction
import checkout.callbacks.ProfileLoadConsumer as SummaryConsumer
import checkout.callbacks.CheckoutFlowHandler as SummaryErrorConsumer
import app.checkout2.CheckoutEvent
import app.checkout2.CheckoutViewState
import cart.BasketProduct
import cart.RemotePrices
import checkout.callbacks.AcceptedOrderConsumer
import checkout.callbacks.CheckoutOrderHandler
import app.livedata.SingleEvent
import kotlin.Any as CheckoutState
import app.checkout2.OrderConfirmation as OrderInfo
import app.checkout2.FilledAddressInfo as OrderTotal
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone
import com.jalridor.core.BaseViewModel
import domain.Logger
import domain.ObservableUseCase
import domain.UseCase
import er.l_2
import checkoutanalytics.CheckoutAnalyticsEvent
import fs.p_2
import functions.CheckoutFunctions
import app.profile.Geolocation as Coordinates
import app.profile.Profile as GeoContext
import app.profile.Address as MapLocation
import gs.s_2
import java.util.Objects
import lambdas.TotalFunction
import lr.g_2
import lr.k_2
import mr.i_2
import app.model.checkout.CheckoutInfo as OrderResponse
import app.model.checkout.FiscalIdentification as PaymentOption
import cart.RemoteWarning as CartItem
import cart.BasketWarning as OrderItem
import cart.Warning as OrderSummary
import app.orders3.EndUserOrderDetail as OriginChannel
import app.optional.Option as Resource
import rr.o
import domain.OrderRepository
import resources.AppResources
import app.livedata.SingleEvent as UiState

/**
 * Each source and use case is passed in by the constructor. Every subscription made below is added
 * to the inherited disposables.
 */
class CheckoutViewModel(
    @JvmField val logger: Logger,
    @JvmField val analytics: Analytics,
    @JvmField val sessionStore: AppResources,
    @JvmField val productSource: ObservableUseCase<Unit, GeoContext>,
    @JvmField val cartUseCase: b_2,
    val couponUseCase: b_2,
    val taxUseCase: b_2,
    @JvmField val shippingUseCase: b_2,
    val paymentUseCase: b_2,
    val addressUseCase: b_2,
    @JvmField val profileUseCase: b_2,
    val locationUseCase: b_2,
    val currencyUseCase: b_2,
    @JvmField val isValidCodeSource: UseCase<String, Boolean>,
    @JvmField val isValidEmailSource: UseCase<String, Boolean>,
    val optionsUseCase: b_2,
    @JvmField val selectionUseCase: b_2,
    summarySourceUseCase: b_2,
    @JvmField val formatPriceSource: UseCase<Double, String>,
    val discountUseCase: b_2,
    @JvmField val deliveryUseCase: b_2,
    @JvmField val countrySourceList: ObservableUseCase<Unit, Resource<Account>>,
    @JvmField val countryInfoSource: ObservableUseCase<Unit, Resource<CountryInfo>>,
    @JvmField val methodsSource: b_2,
    val tokenUseCaseAlt: b_2,
    @JvmField val walletUseCase: b_2,
    val getSelectedServiceZoneUseCase: ObservableUseCase<Unit, Resource<ServiceZone>>,
    val giftCardUseCase: b_2,
    @JvmField val isValidPhoneSource: UseCase<String?, Boolean>,
    val loyaltyUseCase: b_2,
    @JvmField val quoteSource: ObservableUseCase<Unit, Resource<String>>,
    val bookingSource: b_2,
    @JvmField val itemsMapper: UseCase<List<OrderItem>, Resource<OrderSummary>>,
    val taxRateUseCase: b_2,
    @JvmField val isAvailableSource: UseCase<Unit, Boolean>,
    @JvmField val promoUseCase: b_2,
    val insuranceUseCase: b_2,
    @JvmField val statusMapper: UseCase<OrderResponse, OrderInfo>,
    @JvmField val timeSlotUseCase: b_2,
    val receiptUseCase: b_2,
    @JvmField val contactUseCase: b_2,
    @JvmField val linesMapper: UseCase<List<CartItem>, List<OrderItem>>,
    @JvmField val paymentMethodSource: b_2,
    /** Emits the cart's totals each time the remote cart changes. */
    @JvmField val basketTotalsSource: ObservableUseCase<Unit, RemotePrices>,
    /** Emits the products in the cart. */
    @JvmField val basketProductsSource: ObservableUseCase<Unit, List<BasketProduct>>,
    /** Gives the leader's contacts directory for the client suggestions. */
    @JvmField val contactsUseCase: b_2,
    /** Creates the order from an OrderModel and gives the created order's CheckoutInfo. */
    @JvmField val orderUseCase: b_2,
    /** Gives the uuid of the current remote cart, the hash an order is created for. */
    @JvmField val cartHashUseCase: b_2,
    /** Deletes the order being edited. */
    @JvmField val deleteOrderUseCase: b_2,
    /** Clears the stored orders once a new order was created. */
    @JvmField val clearOrdersUseCase: b_2,
    /** Saves an address (geo.AddressInfo) and gives the saved address's uuid. */
    @JvmField val saveAddressUseCase: b_2,
    /** Loads an accepted order to edit it in this screen. */
    userOrderRepository: OrderRepository
) : BaseViewModel() {

    /** Gives the accepted order being edited, the client's order, by its number. */
    class AcceptedOrders(private val repository: OrderRepository) {
        fun getOrder(orderNumber: String): er.q_2<OriginChannel> = repository.getOrderDetail(orderNumber)
    }

    @JvmField val ordersRepository = AcceptedOrders(userOrderRepository)

    var orderRepository: g_2<*>? = null
    @JvmField var deliveryAddressId: String? = null
    var orderNote: String? = null

    @JvmField var isGuestCheckout = false

    val _state = MediatorLiveData<UiState<CheckoutState>>()
    val state: MutableLiveData<UiState<CheckoutState>> = _state

    val _events = MutableLiveData<CheckoutEvent>()
    val events: MutableLiveData<CheckoutEvent> = _events

    // Built once, when the view model is constructed. Every loadCheckoutSummary call reuses this
    // same instance as its third combined source.
    val summaryUpdates: qr.h_2 = summarySourceUseCase.n0(Unit)
        .u()
        .l(CheckoutCallback(this, 8)) as qr.h_2

    fun observeCart() {
        val compositeDisposable = disposables
        val completable = tokenUseCaseAlt.m0(Unit).v(`as`.a_2.b)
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
        analytics.track(CheckoutAnalyticsEvent.OrderPlaced(order.orderNumber, order.communityLeaderOrderNumber, source, ref))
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
        val contexts = productSource.execute(Unit)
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
    ): er.q_2<CheckoutViewState.ErrorState> {
        val single = paymentMethodSource.n0(Unit)
        val mainThread = dr.b_2.a()
        // The mapping at the end is applied after rr.p_2 with the main-thread scheduler.
        val observedOnMain = rr.p_2(single, mainThread)
        val requestFunction = PaymentRequestFunction(
            this, method, cvc, bookingId, special, token, orderId, state, info, total, isRecurring
        )
        // The chain is returned unsubscribed and nothing is tracked here, so the caller owns the
        // subscription.
        return o(observedOnMain, requestFunction as functions.Mapper<kotlin.Any, CheckoutViewState.ErrorState>)
    }

    /** The screen's view states, one value per change; the callbacks post them here. */
    @JvmField
    val mutableEvents = v_2<CheckoutViewState>()

    /** One-time events of the screen: errors, dialogs and navigation. */
    @JvmField
    val mutableState = v_2<SingleEvent<CheckoutEvent>>()

    /** The view states under the name the address callbacks post to; the same as [mutableEvents]. */
    @JvmField
    val viewState: v_2<CheckoutViewState> = mutableEvents

    /** The address confirmation events; the same LiveData as [events]. */
    val checkoutEvents: MutableLiveData<CheckoutEvent> get() = _events

    /** The client's mobile country code, as the profile load keeps it in [deliveryAddressId]. */
    val clientMobileCountryCode: String get() = deliveryAddressId.orEmpty()

    /** The logger under the name the address callbacks use. */
    @JvmField
    val errorLogger: Logger = logger

    /** The use case that clears the selected client; the same object as tokenUseCaseAlt. */
    @JvmField
    val clearSelectedClientUseCase: b_2 = tokenUseCaseAlt

    /** The order number of the accepted order being edited, once it has loaded. */
    @JvmField
    var currentOrderReference: String? = null

    /** The location the user confirmed on the map, if any; it is saved with the address. */
    @JvmField
    var verifiedLocation: Coordinates? = null

    /**
     * The form as last shown or typed: the client fields follow the screen's inputs, the leader's
     * fields and the address come from the loaded profile.
     */
    private var clientName: String = ""
    private var clientMobile: String = ""
    private var leaderName: String = ""
    private var leaderLastName: String = ""
    private var leaderEmail: String? = null
    private var fiscalId: String? = null
    private var fiscalIdType: String? = null
    private var filledAddress = OrderTotal("", emptyMap())
    private var addressConfirmed = false

    /** The formatted cart total, taken from each LoadCartInfo state. */
    val totalValue: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(mutableEvents) { viewState ->
            if (viewState is CheckoutViewState.LoadCartInfo) value = viewState.total
        }
    }

    /** Keeps the form values of the states the screen shows, so createOrder can send them. */
    private val formObserver = Observer<CheckoutViewState> { viewState ->
        when (viewState) {
            is CheckoutViewState.InitialData -> {
                clientName = viewState.clientName
                clientMobile = viewState.clientMobile.orEmpty()
                leaderName = viewState.leaderName
                leaderLastName = viewState.leaderLastName
                leaderEmail = viewState.email
                fiscalId = viewState.fiscalId
                // The type is sent by its label; the profile holds its id.
                val types = viewState.fiscalIdTypes.orEmpty()
                fiscalIdType = (types.firstOrNull { it.id == viewState.leaderFiscalIdType } ?: types.firstOrNull())?.label
            }
            is CheckoutViewState.LoadAddressInfo -> {
                // The query joins the filled values in the form's query order, as the address form
                // view does.
                val query = viewState.addressFormConfig.geolocationQueryStructure
                    .mapNotNull { key -> viewState.data[key] }
                    .joinToString(" ")
                filledAddress = OrderTotal(query, viewState.data)
                addressConfirmed = viewState.confirmed
            }
            else -> Unit
        }
    }

    init {
        mutableEvents.observeForever(formObserver)
        // The screen's no-connection view follows NoConnectionState: a network error is passed on
        // as NetworkError, any other connection state as itself.
        _state.addSource(mutableEvents) { viewState ->
            if (viewState is CheckoutViewState.NoConnectionState) {
                _state.value = UiState(if (viewState.errorNetwork) NetworkError else viewState)
            }
        }
    }

    override fun onCleared() {
        mutableEvents.removeObserver(formObserver)
        super.onCleared()
    }

    /**
     * Starts the screen: checks the connection and, when connected, loads the cart totals, the
     * contacts, the client and the leader's data.
     */
    fun loadCheckout() {
        observeSelection()
    }

    /** An accepted order loaded for editing fills the client and the cart amounts. */
    fun onOrderLoaded(order: OriginChannel) {
        CheckoutConsumer(this, 0).accept(order)
    }

    fun onOrderError(error: Throwable) {
        CheckoutOrderHandler(this, 0).accept(error)
    }

    /** Keeps the typed client name; the suggestions are filtered by the screen's adapter. */
    fun searchContactsByName(name: String?) {
        clientName = name.orEmpty()
    }

    /** Keeps the typed client mobile; the suggestions are filtered by the screen's adapter. */
    fun searchContactsByPhone(mobile: String?) {
        clientMobile = mobile.orEmpty()
    }

    /** Publishes whether the client mobile is valid; blank input counts as empty. */
    fun validatePhone(mobile: String?) {
        clientMobile = mobile.orEmpty()
        mutableEvents.value = CheckoutViewState.ValidateClientPhone(isValidCodeSource.transform(clientMobile))
    }

    /**
     * Keeps the fiscal id and publishes its error alone: a blank id is an error only where the
     * country makes the fiscal id mandatory.
     */
    fun validateFiscalId(id: String?) {
        fiscalId = id
        disposables.b(
            paymentMethodSource.n0(Unit)
                .subscribeOn(`as`.a_2.b)
                .observeOn(dr.b_2.a())
                .subscribe({ identification ->
                    val mandatory = (identification as PaymentOption).isFiscalIdMandatory
                    mutableEvents.value = CheckoutViewState.ErrorState(
                        false, false, false, false, false, mandatory && id.isNullOrBlank(), false, false
                    )
                }, { error -> logger.logError("validateFiscalId", error as Throwable) })
        )
    }

    /**
     * Validates the form and, with no error, creates the order, or updates the accepted order
     * being edited. The address must be confirmed, on the map or before, unless an accepted order
     * is edited.
     */
    fun createOrder() {
        val orderNumber = currentOrderReference
        val verificationNeeded = orderNumber == null && !addressConfirmed && verifiedLocation?.confirmed != true
        // Arguments in createPaymentRequest's order: client name, client mobile, leader name, leader
        // last name, address, address verification needed, leader email, fiscal id, fiscal id type,
        // and whether the client fields are required.
        val validation = createPaymentRequest(
            clientName, clientMobile, leaderName, leaderLastName, filledAddress, verificationNeeded,
            leaderEmail.orEmpty(), fiscalId.orEmpty(), fiscalIdType.orEmpty(), orderNumber == null
        )
        val observer = if (orderNumber == null) {
            g_2(
                checkout.callbacks.CheckoutConsumer(
                    this, clientName, clientMobile, leaderName, leaderLastName, filledAddress,
                    leaderEmail.orEmpty(), fiscalId.orEmpty(), fiscalIdType.orEmpty()
                ),
                CheckoutOrderHandler(this, 13)
            )
        } else {
            g_2(
                AcceptedOrderConsumer(
                    this, leaderName, leaderLastName, orderNumber, filledAddress,
                    leaderEmail.orEmpty(), fiscalId.orEmpty(), fiscalIdType.orEmpty()
                ),
                CheckoutCallback(this, 7)
            )
        }
        validation.a(observer)
        disposables.b(observer)
    }

    /** Explains the leader's profit on this order. */
    fun showInfo() {
        com.bumptech.glide.f_2.N(
            mutableState,
            CheckoutEvent.ShowWarningDialog(
                sessionStore.getString(R.string.checkout_profit_info_title),
                sessionStore.getString(R.string.checkout_profit_info_message)
            )
        )
    }

    /**
     * Takes the result of the address screen: the confirmed location is kept for the address to
     * save, and the verify button gives way to the verified label.
     */
    fun onAddressVerified(data: Intent) {
        val confirmed = data.getBooleanExtra("confirmed", false)
        verifiedLocation = Coordinates(
            data.getDoubleExtra("latitude", 0.0),
            data.getDoubleExtra("longitude", 0.0),
            confirmed
        )
        CheckoutCallback(this, 3).accept(!confirmed)
    }

    /** trackOrderEvent under the name the order callbacks call it by. */
    fun trackOrderCreated(order: OrderInfo, clientType: String) {
        trackOrderEvent(order, clientType)
    }

    /** The connection state the screen shows its no-connection view for. */
    object NetworkError

    companion object {
        /**
         * loadCheckoutSummary under the name the callbacks call it by, in the form Java callers
         * use: the arguments they leave out are already null, so defaults is not read.
         */
        @JvmStatic
        fun updateClient(
            vm: CheckoutViewModel,
            orderDetail: OriginChannel?,
            client: Account?,
            hasCoupon: Boolean,
            defaults: Int
        ) {
            loadCheckoutSummary(vm, orderDetail, client, hasCoupon)
        }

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
            val unit = Unit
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
                jr.a_2.d_2(combiner as io.reactivex.rxjava3.functions.Function4<kotlin.Any, kotlin.Any, kotlin.Any, kotlin.Any, kotlin.Any>),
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
