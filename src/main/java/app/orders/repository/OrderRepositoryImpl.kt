/*
 * Implements OrderRepository over OrdersApi. It keeps holders for the order, pending and restock
 * lists, a page-index holder and a last-action holder. It also keeps per-list page counters with
 * has-more flags and a detail cache keyed by order number. The paged loaders request one page,
 * pass the result through handler objects built with this repository and the page, and wrap the
 * chain in b_2.s. The next-page methods start a load only while their has-more flag is true. Most
 * other methods forward a single API call, with a request body built from their arguments.
 */
package app.orders.repository

import androidx.activity.d_2
import androidx.appcompat.widget.c1_2
import app.callbacks.MultiCallback
import app.callbacks5.TaskDispatcher
import app.catalog.handlers.ResponseMapper
import app.dispatch.SwitchRunnable
import app.events3.SplashStreamSupplier
import app.orders.network.OrdersApi
import app.orders3.CommunityLeaderOrder
import app.orders3.EndUserOrderDetail
import app.orders3.IncentiveApplicableSaleInfo
import app.orders3.IncentiveCata
import app.orders3.PendingOrder
import app.orders3.ProductAvailability
import app.orders3.RejectedOrder
import app.orders3.RestockData
import app.orders3.RestockOrder
import app.orders3.RestockProblem
import app.orders3.Translation
import bs.a_2
import config.Languages
import cache.OrderSummaryLookup
import com.jalridor.orders.entities.data.CreateRestockBody
import com.jalridor.orders.entities.data.OrderRejectBody
import domain.OrderRepository
import er.b_2
import er.l_2
import er.q_2
import app.filters.EventFilter
import filters.OrderDetailLookup
import java.util.HashMap
import java.util.Locale
import app.contract.Logger2
import app.mapping.CallbackRouter
import app.mapping.MappingFunctions
import app.optional.NoneOption
import app.optional.Option
import qr.v_2
import app.home.ProviderSupplier
import reload.DeferredReload
import app.mapper.ResponseMapper as OrderResultMappers
import rr.o

/**
 * Implementación del repositorio de órdenes.
 */
internal class OrderRepositoryImpl(
    @JvmField val api: OrdersApi,
    @JvmField val logger: Logger2
) : OrderRepository {

    @JvmField val orders = a_2.E<List<CommunityLeaderOrder>>(emptyList())
    @JvmField val restockReasons = a_2.E<List<CommunityLeaderOrder>>(emptyList())
    @JvmField val pendingOrders = a_2.E<List<PendingOrder>>(emptyList())
    /**
     * The value -1 means no page index is set. clear() restores it, and observeCurrentPage()
     * checks for it to decide whether to involve refreshOrders().
     */
    @JvmField val pageIndexState = a_2.E(-1)
    @JvmField val lastAction = a_2.D<Option<CommunityLeaderOrder>>()

    // Estado de paginación
    @JvmField var ordersPage = 1
    /**
     * The next-page methods request the counter plus one. For example, with restockPage at 1,
     * loadNextPendingPage asks getOrderHistory for page 2.
     */
    @JvmField var pendingPage = 1
    @JvmField var restockPage = 1

    /**
     * While a flag is false, its next-page method makes no API request and returns mr.d_2.B
     * instead.
     */
    @JvmField var hasMoreOrders = true
    @JvmField var hasMorePending = true
    @JvmField var hasMoreRestock = true

    // Cache de detalles de orden
    @JvmField var orderCache = HashMap<String, EndUserOrderDetail>()

    override fun refreshCurrentPage(): b_2 = refreshOrders()

    /**
     * When pageIndexState.F() returns -1, the refreshOrders() chain is joined through .g with
     * v_2(pageIndexState). Otherwise only v_2(pageIndexState) is returned, so no request is made.
     */
    override fun observeCurrentPage(): l_2<Int> {
        return when {
            pageIndexState.F() == -1 -> refreshOrders().g(v_2(pageIndexState))
            else -> v_2(pageIndexState)
        }
    }

    override fun observeLastAction(): l_2<Option<CommunityLeaderOrder>> = v_2(lastAction)

    override fun observeOrderList(): q_2<Option<CommunityLeaderOrder>> = api
        .getDeliveredUnratedOrder()
        .n(MappingFunctions.communityLeaderFirst)

    override fun observeOrders(): l_2<List<CommunityLeaderOrder>> = v_2(orders)

    override fun observePendingOrders(): l_2<List<PendingOrder>> = v_2(pendingOrders)

    override fun observeRestocks(): l_2<List<CommunityLeaderOrder>> = v_2(restockReasons)

    override fun cancelOrder(orderNumber: String): b_2 = api
        .markOrderDelivered(orderNumber)

    /**
     * Only the page index (back to -1) and lastAction (back to NoneOption) are reset; the lists,
     * page counters, has-more flags and orderCache keep their values.
     */
    override fun clear() {
        pageIndexState.e(-1)
        lastAction.e(NoneOption as Option<CommunityLeaderOrder>)
    }

    override fun confirmDelivery(): b_2 {
        // Chains b_2.r over a d_2 built with this and 21 with b_2.j over a SplashStreamSupplier.
        // reloadOrders and refreshAll follow the same two-step shape with other helpers.
        return b_2.r(d_2(this, 21)).f(b_2.j(SplashStreamSupplier(this, 2)))
    }

    override fun reloadOrders(): b_2 {
        return b_2.r(c1_2(this, 18)).f(b_2.j(DeferredReload(this, 2)))
    }

    override fun createRestock(
        clientOrderNumber: String,
        restockData: RestockData
    ): q_2<RestockOrder> {
        return api
            .createRestockComplaint(
                clientOrderNumber,
                CreateRestockBody(
                    restockData.clientProductOrderId,
                    restockData.quantity,
                    restockData.comments,
                    restockData.reasonId,
                    restockData.image
                )
            ).n(ResponseMapper.MAPPER_16)
    }

    override fun fetchOrdersByNumbers(numbers: List<String>?): q_2<List<IncentiveCata>> {
        // A null list is passed as null. Otherwise the numbers are joined with commas and no
        // spaces, so [A1, B2] is sent as "A1,B2".
        return o(api.getCataIncentives(numbers?.joinToString(",")), ResponseMapper.MAPPER_13) as q_2<List<IncentiveCata>>
    }

    override fun fetchRestockReasons(): q_2<List<Translation>> {
        return api
            .getComplaintsSettings(
                when {
                    // Sends the default locale string only when Languages.SUPPORTED contains
                    // it; otherwise es_CO.
                    Locale.getDefault().toString() in Languages.SUPPORTED -> Locale.getDefault().toString()
                    else -> "es_CO"
                }
            ).n(MappingFunctions.cancelReasonsMapper)
    }

    override fun getProductsByType(productType: String): q_2<List<RestockProblem>> {
        // CPG and R&F map to the same value, so "R&F" is filtered as "CPG"; every other type
        // passes through unchanged.
        val type = when (productType) {
            "CPG", "R&F" -> "CPG"
            else -> productType
        }
        // Fetches the same complaint settings as fetchRestockReasons, with the same locale
        // fallback, and hands them to an EventFilter built with the normalized type and 3.
        return api
            .getComplaintsSettings(
                when {
                    Locale.getDefault().toString() in Languages.SUPPORTED -> Locale.getDefault().toString()
                    else -> "es_CO"
                }
            ).n(EventFilter(type, 3))
    }

    override fun rejectOrder(orderNumber: String, reason: String): q_2<RejectedOrder> =
        api.rejectOrder(orderNumber, OrderRejectBody(reason)).n(OrderResultMappers.REJECTED_ORDER)

    /**
     * Sends the same OrderRejectBody as rejectOrder, but to api.cancelOrder, and returns that
     * call's b_2 without a result mapper.
     */
    override fun rejectOrderWithReason(orderNumber: String, reason: String): b_2 =
        api.cancelOrder(orderNumber, OrderRejectBody(reason))

    override fun getCommunityLeaderOrder(communityLeaderOrderNumber: String): q_2<Option<IncentiveApplicableSaleInfo>> =
        api
            .getApplicableSalesIncentives(communityLeaderOrderNumber)
            .n(OrderResultMappers.INCENTIVES_APPLICABLE_SALES)

    override fun getOrder(orderNumber: String): q_2<CommunityLeaderOrder> = api
        .getCommunityLeaderOrder(orderNumber)
        .n(MappingFunctions.communityLeaderOrderMapper)

    /**
     * The response goes through ResponseMapper.MAPPER_14 and then through .g with an
     * OrdersStoreHandler built with this and 0.
     */
    override fun getOrderDetail(orderNumber: String): q_2<EndUserOrderDetail> = api
        .getOrderDetail(orderNumber)
        .n<EndUserOrderDetail>(ResponseMapper.MAPPER_14)
        .g(OrdersStoreHandler(this, 0))

    /**
     * getOrderStatus and getOrderSummary share one shape: q_2.l with a lookup built from this and
     * the order number, then .p with a second helper that takes the same two values.
     */
    override fun getOrderStatus(orderNumber: String): q_2<EndUserOrderDetail> =
        q_2.l(OrderDetailLookup(this, orderNumber, 3)).p(MultiCallback(this, orderNumber, 2))

    override fun getOrderSummary(orderNumber: String): q_2<PendingOrder> =
        q_2.l(OrderSummaryLookup(this, orderNumber, 2)).p(TaskDispatcher(this, orderNumber, 25))

    /**
     * Gated on hasMorePending. It advances from pendingPage through loadDeliveriesPage, which
     * calls getPendingOrders.
     */
    override fun loadNextPage(): b_2 = when {
        hasMorePending -> loadDeliveriesPage(pendingPage + 1, false)
        else -> mr.d_2.B
    }

    override fun observeActions(): b_2 =
        mr.g_2(api.getTodaysUnratedOrder().n<Any>(OrdersStoreHandler(this, 3)))

    override fun loadNextOrdersPage(): b_2 = when {
        hasMoreOrders -> loadOrdersPage(ordersPage + 1, false)
        else -> mr.d_2.B
    }

    /**
     * Gated on hasMoreRestock and advances from restockPage, while the request goes through
     * loadPendingOrdersPage to getOrderHistory.
     */
    override fun loadNextPendingPage(): b_2 = when {
        hasMoreRestock -> loadPendingOrdersPage(restockPage + 1, false)
        else -> mr.d_2.B
    }

    override fun refreshAll(): b_2 {
        return b_2.r(SwitchRunnable(this, 19))
            .f(b_2.j(ProviderSupplier(this, 2)))
    }

    /**
     * All three loaders share one shape: request a page, apply two .n steps (the second receives
     * the refresh flag, this and the page), add an .e step, and wrap the result in b_2.s. Every
     * next-page method here passes refresh as false.
     */
    fun loadDeliveriesPage(page: Int, refresh: Boolean): b_2 = b_2.s(
        api
            .getPendingOrders(page)
            .n<Any>(OrdersResponseHandler(this, 3))
            .n<Any>(OrdersHistoryUpdater(refresh, this, page, 1))
            .e(OrdersStoreHandler(this, 2))
    )

    /**
     * Requests in-progress orders with a page size of 10. Unlike the other two loaders, it uses a
     * CallbackRouter and a PendingOrdersUpdater.
     */
    fun loadOrdersPage(page: Int, refresh: Boolean): b_2 = b_2.s(
        api
            .getInProgressOrders(page, 10)
            .n<Any>(CallbackRouter(this, 13))
            .n<Any>(PendingOrdersUpdater(refresh, this, page))
            .e(OrdersResponseHandler(this, 2))
    )

    fun loadPendingOrdersPage(page: Int, refresh: Boolean): b_2 = b_2.s(
        api
            .getOrderHistory(page, 10)
            .n<Any>(OrdersResponseHandler(this, 0))
            .n<Any>(OrdersHistoryUpdater(refresh, this, page, 0))
            .e(OrdersStoreHandler(this, 1))
    )

    override fun getEndUserOrders(endUserOrderNumber: String): q_2<Map<String, ProductAvailability>> =
        api.getProductAvailability(endUserOrderNumber).n(ResponseMapper.MAPPER_15)

    /**
     * Passes Int.MAX_VALUE as the page number and applies only the OrdersResponseHandler built
     * with 1, with no updater or .e step.
     */
    fun refreshOrders(): b_2 = b_2.s(
        api
            .getPendingOrders(Int.MAX_VALUE)
            .n<Any>(OrdersResponseHandler(this, 1))
    )
}
