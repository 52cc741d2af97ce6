package ub

import app.incentives2.CurrentTier
import app.incentives2.Definition
import app.incentives2.WeeklyIncentiveDetail
import app.incentives2.WeeklyIncentivesDetail
import com.jalridor.earn.domain.services.model.IncentiveObjectResponse
import com.jalridor.earn.domain.services.model.WeeklyIncentivesResponse

/**
 * Maps the weekly incentives reply into the app's model. The name is the one the code gives this
 * shared holder of static helpers.
 */
object ColorMath {

    /**
     * Copies every field over. A null incentives list becomes an empty one, since the model's list
     * is never null.
     */
    @JvmStatic
    fun toWeeklyIncentives(response: WeeklyIncentivesResponse): WeeklyIncentivesDetail =
        WeeklyIncentivesDetail(
            response.start,
            response.end,
            response.totalBonusAchieved,
            response.applicableTotal,
            response.incentives.orEmpty().map { toWeeklyIncentive(it) }
        )

    private fun toWeeklyIncentive(incentive: IncentiveObjectResponse): WeeklyIncentiveDetail {
        val definition = incentive.incentiveDefinition
        val tier = incentive.currentTier
        return WeeklyIncentiveDetail(
            incentive.applicableTotal,
            incentive.type,
            incentive.traitValue,
            incentive.bonusAchieved,
            Definition(
                definition.name,
                definition.summary,
                definition.description,
                definition.type,
                definition.targetValue,
                definition.bonus,
                definition.maxBonus
            ),
            CurrentTier(tier.start, tier.end, tier.progress, tier.index)
        )
    }
}
