package app.orders.usecases

import android.support.v4.media.Mapper
import app.contract.Transformer
import app.core.SettingsHolder
import app.orders.BonusUi
import app.orders.GoalType
import app.orders.GoalsDataUi
import app.orders.IncentiveUi
import app.orders3.IncentiveCata
import com.jalridor.android.R
import domain.OrderRepository
import er.q_2

/**
 * The goals a community leader with no orders can reach: the CATA incentives, each shown at its
 * start (nothing earned yet, every progress at zero) with its bonus steps up to the maximum bonus;
 * the input is not read. Built by the same rules as [app.orders7.EmptyOrdersBonusHandler].
 */
class EmptyOrdersGoalsUseCase(
    private val repository: OrderRepository,
    private val currencyFormat: Transformer<Double, String>,
    private val resources: SettingsHolder
) : Mapper() {

    override fun n0(input: Any?): q_2<*> = q_2.from(repository.fetchOrdersByNumbers(null).map { goals(it) })

    fun goals(incentives: List<IncentiveCata>): GoalsDataUi {
        val zeroAmount = currencyFormat.transform(0.0)
        val items = incentives.map { incentive ->
            val goalType = GoalType.goalTypes.firstOrNull { it.key == incentive.trait }
            val progress = when (goalType) {
                GoalType.Gmv, GoalType.CategoriesGmv -> zeroAmount
                GoalType.FinalUsers, GoalType.NewFinalUsers ->
                    resources.getFormattedString(R.string.order_list_goals_clients_label, "0")
                else -> "0"
            }
            val label = goalType?.let { resources.getString(it.labelRes) } ?: ""
            val bonusAmount = currencyFormat.transform(incentive.bonus)
            // one step per bonus that still fits into the maximum bonus, each a target further
            val steps = ArrayList<BonusUi>()
            var bonusRate = incentive.bonus
            var goalValue = incentive.targetValue
            while (incentive.bonus > 0 && incentive.maxBonus >= bonusRate) {
                steps.add(BonusUi(bonusAmount, true, goalType?.formatValue(currencyFormat, goalValue) ?: "",
                        R.drawable.ic_money_bag_goal_disabled, R.color.blue_navy, false, false))
                bonusRate += incentive.bonus
                goalValue += incentive.targetValue
            }
            IncentiveUi(incentive.name, incentive.shortDescription, incentive.description,
                    R.drawable.ic_money_bag_goal_disabled, progress, label, false,
                    resources.getFormattedString(R.string.order_list_goals_max_bonus, currencyFormat.transform(incentive.maxBonus)),
                    resources.getFormattedString(R.string.order_list_goals_earned_bonus, zeroAmount),
                    steps, R.color.blue_navy, "", incentive.trait)
        }
        return GoalsDataUi(resources.getFormattedString(R.string.order_list_goals_earnings_title, zeroAmount), "", true, items, false)
    }
}
