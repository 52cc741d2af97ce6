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
import refresh.DeferredRefresh
import reload.DeferredReload
import results.OrderResultMappers
import rr.o

/**
 * Implementación del repositorio de órdenes.
 */
internal class OrderRepositoryImpl(
    private val api: OrdersApi,
    private val logger: Logger2
) : OrderRepository {

    private val orders = a_2.E<List<CommunityLeaderOrder>>(emptyList())
    private val restockReasons = a_2.E<List<CommunityLeaderOrder>>(emptyList())
    private val pendingOrders = a_2.E<List<PendingOrder>>(emptyList())
    /**
     * Page index -1 means no page has been loaded yet; observeCurrentPage and clear both depend on
     * this value.
     */
    private val pageIndexState = a_2.E(-1)
    private val lastAction = a_2.D<Option<CommunityLeaderOrder>>()

    // Estado de paginación
    private var ordersPage = 1
    private var pendingPage = 1
    private var restockPage = 1

    /**
     * Each flag gates its loadNext method; while a flag is false, no page request is built.
     */
    private var hasMoreOrders = true
    private var hasMorePending = true
    private var hasMoreRestock = true

    // Cache de detalles de orden
    private var orderCache = HashMap<String, EndUserOrderDetail>()

    override fun refreshCurrentPage(): b_2 = refreshOrders()

    override fun observeCurrentPage(): l_2<Int> {
        return when {
            // At -1, refreshOrders is chained in front of the observation, so the first observer
            // starts a load. Once the index has changed, observers get the stream directly.
            pageIndexState.F() == -1 -> refreshOrders().g(v_2(pageIndexState))
            else -> v_2(pageIndexState)
        }
    }

    override fun observeLastAction(): l_2<Option<CommunityLeaderOrder>> = v_2(lastAction)

    override fun observeOrderList(): q_2<Option<CommunityLeaderOrder>> = api
        .getDeliveredUnratedOrder()
        .n(MappingFunctions.unratedOrderMapper)

    override fun observeOrders(): l_2<List<CommunityLeaderOrder>> = v_2(orders)

    override fun observePendingOrders(): l_2<List<PendingOrder>> = v_2(pendingOrders)

    override fun observeRestocks(): l_2<List<CommunityLeaderOrder>> = v_2(restockReasons)

    override fun cancelOrder(orderNumber: String): b_2 = api
        .markOrderDelivered(orderNumber)

    override fun clear() {
        // Resetting to -1 makes the next observeCurrentPage call load again.
        pageIndexState.e(-1)
        lastAction.e(NoneOption)
    }

    override fun confirmDelivery(): b_2 {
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
            ).n(ResponseMapper.restockOrderMapper)
    }

    override fun fetchOrdersByNumbers(numbers: List<String>?): q_2<List<IncentiveCata>> {
        // The numbers are joined with commas, for example ["A1", "B2"] becomes "A1,B2". A null
        // list sends null.
        return o(api.getCataIncentives(numbers?.joinToString(",")), ResponseMapper.cataIncentivesMapper)
    }

    override fun fetchRestockReasons(): q_2<List<Translation>> {
        return api
            .getComplaintsSettings(
                when {
                    // Sends the default locale string only when com.bumptech.glide.e.L contains
                    // it; otherwise es_CO.
                    Locale.getDefault().toString() in com.bumptech.glide.e.L -> Locale.getDefault().toString()
                    else -> "es_CO"
                }
            ).n(MappingFunctions.translationsMapper)
    }

    override fun getProductsByType(productType: String): q_2<List<RestockProblem>> {
        // R&F shares the CPG settings, and every other type passes through unchanged.
        val type = when (productType) {
            "CPG", "R&F" -> "CPG"
            else -> productType
        }
        return api
            .getComplaintsSettings(
                when {
                    // Uses the same locale fallback as fetchRestockReasons; keep the two in step.
                    Locale.getDefault().toString() in com.bumptech.glide.e.L -> Locale.getDefault().toString()
                    else -> "es_CO"
                }
            ).n(EventFilter(type, 3))
    }

    override fun rejectOrder(orderNumber: String, reason: String): q_2<RejectedOrder> =
        api.rejectOrder(orderNumber, OrderRejectBody(reason)).n(OrderResultMappers.rejectedOrderMapper)

    override fun rejectOrderWithReason(orderNumber: String, reason: String): b_2 =
        api.cancelOrder(orderNumber, OrderRejectBody(reason))

    override fun getCommunityLeaderOrder(communityLeaderOrderNumber: String): q_2<Option<IncentiveApplicableSaleInfo>> =
        api
            .getApplicableSalesIncentives(communityLeaderOrderNumber)
            .n(OrderResultMappers.saleInfoMapper)

    override fun getOrder(orderNumber: String): q_2<CommunityLeaderOrder> = api
        .getCommunityLeaderOrder(orderNumber)
        .n(MappingFunctions.communityLeaderOrderMapper)

    override fun getOrderDetail(orderNumber: String): q_2<EndUserOrderDetail> = api
        .getOrderDetail(orderNumber)
        .n(ResponseMapper.orderDetailMapper)
        .g(OrdersStoreHandler(this, 0))

    override fun getOrderStatus(orderNumber: String): q_2<EndUserOrderDetail> =
        q_2.l(OrderDetailLookup(this, orderNumber, 3)).p(MultiCallback(this, orderNumber, 2))

    override fun getOrderSummary(orderNumber: String): q_2<PendingOrder> =
        q_2.l(OrderSummaryLookup(this, orderNumber, 2)).p(TaskDispatcher(this, orderNumber, 25))

    /**
     * Requests one page past the stored counter, for example pendingPage 1 asks for page 2.
     */
    override fun loadNextPage(): b_2 = when {
        hasMorePending -> loadDeliveriesPage(pendingPage + 1, false)
        else -> mr.d_2.B
    }

    override fun observeActions(): b_2 =
        mr.g_2(api.getTodaysUnratedOrder().n(OrdersStoreHandler(this, 3)))

    override fun loadNextOrdersPage(): b_2 = when {
        hasMoreOrders -> loadOrdersPage(ordersPage + 1, false)
        else -> mr.d_2.B
    }

    override fun loadNextPendingPage(): b_2 = when {
        hasMoreRestock -> loadPendingOrdersPage(restockPage + 1, false)
        else -> mr.d_2.B
    }

    override fun refreshAll(): b_2 {
        return b_2.r(SwitchRunnable(this, 19))
            .f(b_2.j(DeferredRefresh(this, 1)))
    }

    /**
     * Unlike the other two loaders, getPendingOrders takes no page size.
     */
    fun loadDeliveriesPage(page: Int, refresh: Boolean): b_2 = b_2.s(
        api
            .getPendingOrders(page)
            .n(OrdersResponseHandler(this, 3))
            .n(OrdersHistoryUpdater(refresh, this, page, 1))
            .e(OrdersStoreHandler(this, 2))
    )

    /**
     * Pages hold ten orders. The page number and refresh flag go to PendingOrdersUpdater along
     * with the response.
     */
    fun loadOrdersPage(page: Int, refresh: Boolean): b_2 = b_2.s(
        api
            .getInProgressOrders(page, 10)
            .n(CallbackRouter(this, 13))
            .n(PendingOrdersUpdater(refresh, this, page))
            .e(OrdersResponseHandler(this, 2))
    )

    /**
     * Also ten per page. The refresh flag and page reach OrdersHistoryUpdater with selector 0,
     * while loadDeliveriesPage uses 1.
     */
    fun loadPendingOrdersPage(page: Int, refresh: Boolean): b_2 = b_2.s(
        api
            .getOrderHistory(page, 10)
            .n(OrdersResponseHandler(this, 0))
            .n(OrdersHistoryUpdater(refresh, this, page, 0))
            .e(OrdersStoreHandler(this, 1))
    )

    override fun getEndUserOrders(endUserOrderNumber: String): q_2<Map<String, ProductAvailability>> =
        api.getProductAvailability(endUserOrderNumber).n(ResponseMapper.availabilityMapper)

    /**
     * Passes Int.MAX_VALUE as the page to getPendingOrders. Both refreshCurrentPage and the first
     * observeCurrentPage call go through here.
     */
    fun refreshOrders(): b_2 = b_2.s(
        api
            .getPendingOrders(Int.MAX_VALUE)
            .n(OrdersResponseHandler(this, 1))
    )
}
