package repository

import app.incentives2.IncentivesDetailForWeek
import app.incentives2.IncentivesSummary
import app.incentives2.WeeklyIncentivesDetail
import app.optional.Option
import er.q_2

/**
 * The community leader's incentives: the summary, the weekly detail and the detail of one week.
 */
interface OrderRepository {
    /**
     * The detail of the week named by [input]; an empty option asks for the current week.
     */
    fun getDetailForWeek(input: Option<String>): q_2<IncentivesDetailForWeek>

    fun getSummary(): q_2<IncentivesSummary>

    fun getWeeklyDetail(): q_2<WeeklyIncentivesDetail>
}
