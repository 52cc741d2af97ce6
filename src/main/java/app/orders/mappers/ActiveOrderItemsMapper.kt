package app.orders.mappers

import app.campaign.model.DateObject
import app.contract.Transformer
import app.core.SettingsHolder
import app.orders.GoalsDataUi
import app.orders3.CommunityLeaderOrder
import app.orders3.IncentiveApplicableSaleInfo
import app.orders3.EndUserOrder
import app.orders3.OrderType
import app.orders5.OrderItemUiModel
import com.bumptech.glide.f_2
import com.jalridor.android.R
import core.UseCase
import incentivedata.IncentiveData

/**
 * Turns a community leader's order in progress into the rows of the active-orders tab: the order
 * itself, then one row per end user's order in it. Amounts in the country's currency.
 */
class ActiveOrderItemsMapper(
    private val currencyFormat: Transformer<Double, String>,
    private val dateFormat: Transformer<DateObject, String>,
    private val resources: SettingsHolder
) : Transformer<CommunityLeaderOrder, List<OrderItemUiModel>>() {

    override fun transform(input: CommunityLeaderOrder): List<OrderItemUiModel> =
        listOf(communityLeaderOrder(input)) + input.endUserOrders.map { endUserOrder(it) }

    fun communityLeaderOrder(order: CommunityLeaderOrder) = OrderItemUiModel.CommunityLeaderOrderItemUiModel(
            orderNumber = order.orderNumber,
            orderNumberFormatted = order.orderNumber,
            status = order.status,
            deliveryDate = OrderTexts.date(order.deliveryDate, order.timeZoneCreationDate, dateFormat),
            earnings = currencyFormat.transform(order.earnings),
            // the order lists give the totals block only: the client pays the total, the leader
            // pays on delivery
            total = currencyFormat.transform(order.clientPayment),
            discounts = currencyFormat.transform(order.discount),
            paymentOnDelivery = currencyFormat.transform(order.leadPayment),
            totalEndUserOrders = order.endUserOrders.size,
            hasChanged = order.hasChanged,
            goals = order.incentiveApplicableSaleInfo?.let { goals(it, currencyFormat, resources) },
            progress = order.stepperProgress,
            hasPendingStockOutAction = order.hasPendingStockOutAction,
            hasStockOutProducts = order.hasStockOutProducts,
            minimumClOrderMessage = minimumOrderMessage(order, currencyFormat, resources))

    fun endUserOrder(order: EndUserOrder) = OrderItemUiModel.EndUserOrderItemUiModel(
            orderNumber = order.orderNumber,
            clientName = order.clientName,
            clientPayment = currencyFormat.transform(order.clientPayment),
            status = order.status,
            paymentType = order.paymentType,
            isRestockOrder = order.orderType == OrderType.RESTOCK,
            isStockOutOrder = order.orderType == OrderType.STOCK_OUT,
            hasChanged = order.hasChanged,
            isComplaintCreationDisabled = order.isComplaintCreationDisabled)

    companion object {
        /**
         * The order's goals: one row per incentive, with its progress and bonus steps as
         * [f_2.toGoalProgressUi] makes them, under the bonus the order has earned.
         */
        @JvmStatic
        fun goals(info: IncentiveApplicableSaleInfo, currencyFormat: Transformer<Double, String>, resources: SettingsHolder): GoalsDataUi {
            val format = object : UseCase<Double, String>() {
                override fun transform(input: Double) = currencyFormat.transform(input)
            }
            val incentives = info.incentives.map {
                f_2.toGoalProgressUi(IncentiveData(it.name, it.shortDescription, it.description, it.trait, it.traitValue,
                        it.targetValue, it.bonus, it.maxBonus, it.bonusAchieved), format, resources)
            }
            val earned = currencyFormat.transform(info.totalBonusAchieved)
            return GoalsDataUi(resources.getFormattedString(R.string.order_list_goals_earnings_title, earned), earned,
                    incentives = incentives, enable = info.totalBonusAchieved > 0.0)
        }

        /** What the order still lacks to reach the minimum order total, or null when nothing. */
        @JvmStatic
        fun minimumOrderMessage(order: CommunityLeaderOrder, currencyFormat: Transformer<Double, String>,
                                resources: SettingsHolder): String? =
            order.remainingForMinTotal?.takeIf { it > 0.0 }?.let {
                resources.getFormattedString(R.string.cl_order_minimum_banner_button, currencyFormat.transform(it))
            }
    }
}
