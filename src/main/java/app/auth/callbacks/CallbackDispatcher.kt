/*
 * Bundles many small callbacks into one class: each instance carries a target object and a kind
 * number, and every interface method switches on kind, casts target (and the incoming value) to
 * that kind's type and runs one action. The kinds split across methods: onActivityResult serves
 * 13, 14, 21, 22 and a fallback; accept serves 5, 9, 15, 19, 23 and a fallback; apply serves 0 to
 * 27 in its own set and a fallback; run serves 6, 25, 7 and a fallback. The methods b, onRefresh
 * and d ignore kind altogether. A kind given to a method that has no branch for it reaches that
 * method's else branch, whose cast fails with ClassCastException unless target happens to have
 * that type. Target and kind are fixed at construction and no other state is kept.
 */
package app.auth.callbacks

import geo.AddressInfo
import analytics.AnalyticsEvent
import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import networkerror.ServerException
import app.ui.model.ChildrenEvent
import app.ui.model.ChildrenUiModel
import app.ui.model.GenderEvent
import app.ui.model.GenderUiModel
import app.ui.model.LocationEvent
import app.ui.model.NameEvent
import app.ui.model.WorkEvent
import app.ui.model.WorkUiModel
import cart.BasketProduct
import cart.BasketEndUser as Cart
import catalog.CatalogMapper
import catalog.ErrorCallbacks
import app.catalog2.CatalogRepository
import checkout.callbacks.CheckoutFlowHandler as CheckoutCallbacks
import checkout.callbacks.CheckoutActionHandler as CheckoutConsumers
import app.checkout2.CheckoutEvent
import app.checkout2.OrderConfirmationUiModel
import app.clients.ClientTransformer
import com.jalridor.android.R
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone
import com.jalridor.card.viewmodel.ChildrenViewModel
import com.jalridor.card.viewmodel.GenderViewModel
import com.jalridor.card.viewmodel.LocationDetailsViewModel
import com.jalridor.card.viewmodel.NameViewModel
import com.jalridor.card.viewmodel.WorkViewModel
import com.jalridor.checkout.CheckoutActivity
import com.jalridor.checkout.OrderConfirmationActivity
import com.jalridor.checkout.viewmodels.OrderConfirmationViewModel
import com.jalridor.earn.DashboardViewModel
import com.jalridor.feed.domain.services.model.FeedItemResponse
import com.jalridor.orders.CommunityLeaderOrderDetailActivity
import com.jalridor.orders.EndUserOrderDetailActivity
import com.jalridor.orders.entities.data.Delivery
import com.jalridor.orders.entities.data.FeedbackReasonsResponse
import com.jalridor.orders.entities.data.Order
import com.jalridor.orders.viewmodels.OrdersViewModel
import app.error.EmptyIoException as IOFixException
import app.contacts.ContactsSearchUseCase
import ui.country.CountryEntry
import app.country.Country
import app.country.FileData
import app.repository.FeedRepositoryImpl
import app.callbacks5.MultiCallback
import app.optional.NoneOption
import app.optional.Option
import app.optional.Some
import app.orders3.CommunityLeaderOrder
import app.orders3.FeedbackReasons
import app.orders3.IncentiveApplicableSaleInfo
import orderload.OrderLoadMapper
import app.orders6.OrderLoadUseCase
import orders.ui.OrdersTabFragment
import orders.ui.PendingOrdersFragment
import orders.ui.RestockPhotoSelectionFragment
import app.catalog.dto.PaginatedProducts
import app.catalog.dto.ProductDetail
import app.orders.OrderReceipt
import app.items.OrderRequestMapper
import app.filters.BackgroundTask
import app.util.tuples.Quadruple
import app.usecases.ServiceZoneNamesUseCase
import java.util.Locale
import java.util.Objects

// Holds one of several callbacks, selected by kind, all bound to target.
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : hr.g_2<Any, Any>,
    hr.b_2<Any?, Any?, Any?>,
    hr.d_2<Any?>,
    hr.a_2,
    ActivityResultCallback<Any?>,
    er.e,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Result callback for activity launches; the payload is an ActivityResult for kinds 13, 21 and
     * 22 and a nullable Uri for the fallback, while kind 14 never reads it.
     */
    override fun onActivityResult(it: Any?) {
        when (kind) {
            13 -> {
                val activity = target as CheckoutActivity
                val res = it as ActivityResult
                // Any non-OK result, or an OK result without an intent or extras, returns before
                // analytics or state changes, so a cancelled address screen leaves checkout
                // untouched.
                if (res.resultCode != Activity.RESULT_OK) return
                val intent = res.data ?: return
                val extras = intent.extras ?: return
                // An absent uuid is passed on as an empty string rather than null; absent
                // confirmed, latitude and longitude fall back to the Bundle defaults false, 0.0
                // and 0.0.
                val uuid = extras.getString("address_uuid").orEmpty()
                val userConfirmed = extras.getBoolean("confirmed")
                val query = activity.binding.addressSearch.queryString
                val addressData = activity.binding.addressSearch.getData()
                val latitude = extras.getDouble("latitude")
                val longitude = extras.getDouble("longitude")
                val model = activity.viewModel
                // Tracked for every OK result that carries extras, whether or not the user
                // confirmed.
                model.analytics.track(AnalyticsEvent.Address.CONFIRMED)
                val addressInfo = AddressInfo(
                    uuid,
                    query,
                    addressData,
                    userConfirmed,
                    latitude,
                    longitude,
                )
                // The event depends only on the flag, not on the save, so a result lacking the
                // confirmed extra (false by default) emits AddressNotConfirmed even when the save
                // later succeeds.
                if (userConfirmed) {
                    model.checkoutEvents.setValue(CheckoutEvent.AddressConfirmed)
                } else {
                    model.checkoutEvents.setValue(CheckoutEvent.AddressNotConfirmed)
                }
                val disposables = model.disposables
                // The save for the built AddressInfo is chained with a CheckoutFlowHandler of kind
                // 2, and its outcome goes to an observer that sends values to a
                // CheckoutActionHandler of kind 5 and errors to ErrorCallbacks.DEFAULT.
                val validation = model.saveAddressUseCase.n0(addressInfo)
                val source = rr.m_2(validation, CheckoutCallbacks(model, 2)).v(`as`.a_2.b)
                val mainScheduler = dr.b_2.a()
                val onError = ErrorCallbacks.DEFAULT
                val observer = lr.f_2(CheckoutConsumers(model, 5), onError)
                Objects.requireNonNull(observer, "observer is null")
                try {
                    source.e(mr.i_2.a_2(observer, mainScheduler))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw android.support.v4.media.a_2.c(
                        e,
                        e,
                        "Actually not, but can't pass out an exception otherwise...",
                        e
                    )
                }
                // The observer is registered only after subscribing succeeded, so it is disposed
                // together with the view model's other subscriptions.
                disposables.b(observer)
                return
            }
            14 -> {
                val activity = target as OrderConfirmationActivity
                // The intent comes from the activity's openOrdersAction; finishing afterwards
                // removes the confirmation screen from the back stack.
                activity.startActivity(activity.openOrdersAction.invoke())
                activity.finish()
                return
            }
            21 -> {
                val fragment = target as OrdersTabFragment
                val result = it as ActivityResult
                val resultCode = result.resultCode
                // Only result codes 1 and 2 reload; RESULT_OK (-1) and RESULT_CANCELED (0) leave
                // the active orders list as it is.
                if (resultCode == 1 || resultCode == 2) {
                    fragment.activeOrdersViewModel.loadActiveOrders()
                }
                return
            }
            22 -> {
                val activity = target as CommunityLeaderOrderDetailActivity
                val result = it as ActivityResult
                // Only code 2 reloads; a null orderNumber is passed as an empty string.
                if (result.resultCode == 2) {
                    val viewModel = activity.viewModel
                    val value = activity.orderNumber.orEmpty()
                    viewModel.loadOrderDetail(value)
                }
                return
            }
            else -> {
                // Fallback kind: the Uri, null included, goes straight to the view model.
                val fragment = target as RestockPhotoSelectionFragment
                val uri = it as Uri?
                fragment.viewModel.setPhotoUri(uri)
                return
            }
        }
    }

    /**
     * Error and value consumer; kinds 5 and 9 map errors to UI events, 15 ignores the value, and
     * 19, 23 and the fallback only log.
     */
    override fun accept(t: Any?) {
        when (kind) {
            5 -> {
                val model = target as ChildrenViewModel
                val error = t as Throwable
                // Three cases: IOFixException becomes the localized connection error,
                // ServerException its own message, and any other error is only logged without a UI
                // event.
                if (error is IOFixException) {
                    val resourceProvider = model.resourceProvider
                    val string = resourceProvider.getString(R.string.connection_error)
                    com.bumptech.glide.f_2.N(model.mutableChildrenState, ChildrenEvent.ChildrenEventError(string))
                } else if (error is ServerException) {
                    com.bumptech.glide.f_2.N(
                        model.mutableChildrenState,
                        ChildrenEvent.ChildrenEventError(error.message)
                    )
                } else {
                    model.logger.logDebugError("updateChildren", error)
                }
                val mutableChildren = model.mutableChildren
                // Runs after any of the three cases; loading is cleared only when a model already
                // exists, so a state that was never set stays null.
                mutableChildren.setValue(
                    if (mutableChildren.getValue() != null) ChildrenUiModel(
                        false
                    ) else null
                )
                return
            }
            9 -> {
                val model = target as WorkViewModel
                val error = t as Throwable
                // Same mapping as kind 5, with the connection text taken from the helper and the
                // tag updateWork.
                if (error is IOFixException) {
                    com.bumptech.glide.f_2.N(
                        model.resultState,
                        WorkEvent.WorkEventError(model.helper.getString(R.string.connection_error))
                    )
                } else if (error is ServerException) {
                    com.bumptech.glide.f_2.N(model.resultState, WorkEvent.WorkEventError(error.message))
                } else {
                    model.logger.logDebugError("updateWork", error)
                }
                val loadingState = model.loadingState
                // As with kind 5, an existing WorkUiModel is replaced by a non-loading one and
                // null stays null.
                loadingState.setValue(
                    if (loadingState.getValue() != null) WorkUiModel(
                        false
                    ) else null
                )
                return
            }
            15 -> {
                val model = target as OrderConfirmationViewModel
                val mutableEvents = model.mutableEvents
                // Reads the current state through the public events view but writes to
                // mutableEvents; t is not used, and a null state stays null.
                val value = model.events.getValue() as OrderConfirmationUiModel?
                mutableEvents.setValue(value?.copy(isLoading = false) ?: null)
                return
            }
            19 -> {
                val model = target as DashboardViewModel
                val error = t as Throwable
                val logger = model.logger
                // Carousel load errors are logged only; no dashboard state changes.
                logger.logDebugError("loadCarouselData", error)
                return
            }
            23 -> {
                val activity = target as EndUserOrderDetailActivity
                // The incoming value is ignored and a fixed message is logged with no throwable.
                activity.helper.logDebugError("could not create receipt file", null)
                return
            }
            else -> {
                val viewModel = target as OrdersViewModel
                val error = t as Throwable
                val logger = viewModel.logger
                // Fallback kind: pending order counter errors are logged only.
                logger.logDebugError("getPendingOrdersCounter", error)
                return
            }
        }
    }

    /**
     * Mapping function; each kind returns either a plain value or the result of a repository or
     * chained call.
     */
    override fun apply(t: Any): Any {
        when (kind) {
            0 -> {
                // Kind 0 ignores target; the four parts are public countries, the selected country
                // option, campaigns and the stored country option, and the result is entries,
                // selected entry, campaign and start position.
                val quadruple = t as Quadruple<*, *, *, *>
                val publicCountries = quadruple.first as List<*>
                val selectedCountry = quadruple.second as Option<*>
                val campaigns = quadruple.third as List<*>
                val storedCountry = quadruple.fourth as Option<*>
                val entriesList = Country.values()
                val supported = ArrayList<CountryInfo>()
                // Keeps only countries whose code is also in Country.values(), in the order the
                // server sent them.
                for (obj: Any? in publicCountries) {
                    val countryInfo = obj as CountryInfo
                    if (entriesList.any { it.countryCode == countryInfo.countryCode }) {
                        supported.add(countryInfo)
                    }
                }
                val entries = ArrayList<CountryEntry>(supported.size)
                for (countryInfo in supported) {
                    val countryCode = Country.Companion.fromCountryCode(countryInfo.countryCode)
                        .countryCode
                    entries.add(CountryEntry(countryInfo, countryCode))
                }
                // A stored country takes priority over the device locale's country when picking
                // the start position.
                val code =
                    (if (storedCountry is Some<*>) (storedCountry.value as CountryInfo).countryCode else Locale.getDefault().country)
                var index: Int? = null
                // Example: with no stored country and a locale country equal to the third entry's
                // code, index becomes 2.
                for ((entryIndex, countryEntry) in entries.withIndex()) {
                    if (countryEntry.countryInfo.countryCode == code) {
                        index = entryIndex
                        break
                    }
                }
                // selectedEntry is null when unwrap yields null, independent of the position
                // computed above.
                val unwrap = selectedCountry.unwrap() as CountryInfo?
                val selectedEntry = (if (unwrap != null) CountryEntry(
                    unwrap,
                    Country.Companion.fromCountryCode(unwrap.countryCode).countryCode
                ) else null)
                val campaign = gs.s_2.t1(campaigns)
                // No matching entry falls back to position 0, the first entry.
                val position = (index ?: 0)
                return Quadruple(
                    entries,
                    selectedEntry,
                    campaign,
                    position
                )
            }
            1 -> {
                val catalogMapper = target as CatalogMapper
                val basketProduct = t as BasketProduct
                val catalogRepository = catalogMapper.catalogRepository
                // Kind 1 returns the repository's add result for the basket product as is.
                return catalogRepository.addProduct(basketProduct)
            }
            2 -> {
                val catalogMapper = target as CatalogMapper
                val option = t as Option<*>
                // Kind 2 defers the work to a BackgroundTask of kind 4 holding the option and the
                // mapper.
                return mr.c_2(BackgroundTask(option, catalogMapper, 4), 1)
            }
            4 -> {
                // Kind 4: target is a one-argument function applied to the incoming list; both
                // casts are unchecked.
                val function = target as Function1<List<*>, Any>
                return function.invoke(t as List<*>)
            }
            10 -> {
                val catalogRepository = target as CatalogRepository
                val paginatedProducts = t as PaginatedProducts
                // Kind 10 spreads the page's products into one vararg save and hands the same page
                // object to the chained call.
                return catalogRepository
                    .save(*paginatedProducts.products.toTypedArray())
                    .g(er.l_2.t(paginatedProducts))
            }
            11 -> {
                val currentProduct = target as ProductDetail
                val basketProducts = t as List<*>
                var match: Any? = null
                // Takes the first basket item with the product's uuid; example: basket item uuid A
                // quantity 3 and product A give a copy with quantity 3, no match returns the
                // product unchanged.
                for (item in basketProducts) {
                    if ((item as BasketProduct).uuid == currentProduct.uuid) {
                        match = item
                        break
                    }
                }
                return (match as BasketProduct?)?.let { basketProduct ->
                    val basketProductQuantity = basketProduct.quantity
                    currentProduct.copy(quantity = basketProductQuantity)
                } ?: currentProduct
            }
            12 -> {
                val orderRequestMapper = target as OrderRequestMapper
                val paginatedProducts = t as PaginatedProducts
                val nextPage = paginatedProducts.nextPage
                // Side effect: paging stays enabled only while a next page exists, so the last
                // page turns it off; only the product list is returned.
                orderRequestMapper.enabled = nextPage != null
                return paginatedProducts.products
            }
            17 -> {
                val contactsSearchUseCase = target as ContactsSearchUseCase
                val option = t as Option<*>
                // Kind 17: a present country option leads to a MultiCallback of kind 28; an empty
                // one throws instead of emitting.
                return when (option) {
                    is Some<*> -> rr.a_2(
                        MultiCallback(
                            contactsSearchUseCase,
                            option,
                            28
                        )
                    )
                    NoneOption -> throw IllegalStateException("CountryInfo should not be null at this point")
                }
            }
            18 -> {
                val serviceZoneNamesUseCase = target as ServiceZoneNamesUseCase
                val serviceZone = t as ServiceZone
                val serviceZoneRepository = serviceZoneNamesUseCase.serviceZoneRepository
                // Kind 18 returns the repository's result of selecting the zone.
                return serviceZoneRepository.selectZone(serviceZone)
            }
            20 -> {
                val feedRepositoryImpl = target as FeedRepositoryImpl
                val feedItemResponse = t as FeedItemResponse
                val feedItemMapper = feedRepositoryImpl.mapper
                // Kind 20 maps one feed item through the repository's mapper.
                return feedItemMapper.transform(feedItemResponse)
            }
            26 -> {
                val feedbackReasonsResponse = t as FeedbackReasonsResponse
                // Reason groups are keyed by their 1-based position
                val orderReasons = feedbackReasonsResponse.order.mapIndexed { index, reasons ->
                    (index + 1) to (reasons as List<*>).map { item ->
                        val order = item as Order
                        FeedbackReasons.OrderReason(
                            order.key,
                            order.label
                        )
                    }
                }.toMap()
                // Delivery groups use the same keying; example: [[a, b], [c]] becomes {1: [a, b],
                // 2: [c]}.
                val deliveryReasons = feedbackReasonsResponse.delivery.mapIndexed { index, reasons ->
                    (index + 1) to (reasons as List<*>).map { item ->
                        val delivery = item as Delivery
                        FeedbackReasons.DeliveryReason(
                            delivery.key,
                            delivery.label
                        )
                    }
                }.toMap()
                // The constructor takes delivery reasons first, then order reasons.
                return FeedbackReasons(
                    deliveryReasons,
                    orderReasons
                )
            }
            27 -> {
                val orderLoadUseCase = target as OrderLoadUseCase
                val pair = t as Pair<*, *>
                val first = pair.first as OrderReceipt
                val second = pair.second as FileData
                // Kind 27 dispatches the download for the file data, then chains an
                // OrderLoadMapper holding that file data and the receipt.
                val fileDownload = orderLoadUseCase.dispatcher.dispatch(second)
                return mr.n_2(fileDownload, OrderLoadMapper(second, first))
            }
            else -> {
                // Fallback kind: mutates the target order in place, setting sale info to null when
                // unwrap yields null, and returns the same instance, so each call overwrites the
                // previous value.
                val communityLeaderOrder = target as CommunityLeaderOrder
                val option = t as Option<*>
                val saleInfo = option.unwrap() as IncentiveApplicableSaleInfo?
                communityLeaderOrder.incentiveApplicableSaleInfo = saleInfo
                return communityLeaderOrder
            }
        }
    }

    /**
     * Ignores kind; the refresh runs before the emitter is signalled, so an exception from refresh
     * propagates and the signal is never sent.
     */
    override fun b(emitter: er.c_2) {
        val transformer = target as ClientTransformer
        transformer.clientsRepository.refresh()
        (emitter as mr.b_2.a_2).a()
    }

    /**
     * Ignores kind; a swipe always reloads pending orders on the fragment's view model.
     */
    override fun onRefresh() {
        val fragment = target as PendingOrdersFragment
        val viewModel = fragment.viewModel
        viewModel.loadPendingOrders()
    }

    // True when the products in the cart differ from the ones the cart holds.
    override fun d(productsFromCart: Any?, cart: Any?): Any? {
        // Example: cart A×2, B×1 against [A×2, B×3] gives TRUE because B×3 has no match; [A×1,
        // A×1] against A×1, B×2 gives FALSE, since each list item only needs some matching cart
        // item.
        val cartProducts = productsFromCart as List<*>
        val cartEndUserProducts = (cart as Cart).products
        // Differing sizes return TRUE at once without comparing items.
        if (cartProducts.size == cartEndUserProducts.size) {
            for (product in cartProducts) {
                val basketProduct = product as BasketProduct
                if (cartEndUserProducts.none { it.uuid == basketProduct.uuid && it.quantity == basketProduct.quantity }) {
                    return java.lang.Boolean.TRUE
                }
            }
            return java.lang.Boolean.FALSE
        }
        return java.lang.Boolean.TRUE
    }

    /**
     * Completion actions: each kind emits a dismiss event, then clears loading.
     */
    override fun run() {
        when (kind) {
            6 -> {
                val model = target as GenderViewModel
                // The dismiss event is sent before loading is cleared; a missing GenderUiModel
                // stays null.
                com.bumptech.glide.f_2.N(model.mutableGenderState, GenderEvent.GenderEventDismiss)
                val mutableGender = model.mutableGender
                mutableGender.setValue(
                    if (mutableGender.getValue() != null) GenderUiModel(
                        false
                    ) else null
                )
                return
            }
            25 -> {
                val model = target as ChildrenViewModel
                // Like the gender branch: the dismiss event first, then loading is cleared.
                com.bumptech.glide.f_2.N(model.mutableChildrenState, ChildrenEvent.ChildrenEventDismiss)
                val mutableChildren = model.mutableChildren
                mutableChildren.setValue(if (mutableChildren.getValue() != null) ChildrenUiModel(false) else null)
                return
            }
            7 -> {
                val model = target as LocationDetailsViewModel
                com.bumptech.glide.f_2.N(
                    model.mutableErrorEvent,
                    LocationEvent.LocationEventDismiss
                )
                // The existing state is copied with isLoading false; null stays null.
                val mutableState = model.mutableState.getValue()
                model.mutableState.setValue(mutableState?.copy(isLoading = false) ?: null)
                return
            }
            else -> {
                // Fallback kind: same dismiss-then-clear sequence for the name form.
                val model = target as NameViewModel
                com.bumptech.glide.f_2.N(
                    model.mutableErrorEvent,
                    NameEvent.NameEventDismiss
                )
                val mutableState = model.mutableState.getValue()
                model.mutableState.setValue(mutableState?.copy(isLoading = false) ?: null)
                return
            }
        }
    }
}
