package app.incentives

import android.support.v4.media.b_2
import app.incentives2.WeeklyIncentivesDetail
import er.q_2
import repository.OrderRepository

/**
 * The community leader's weekly incentives in detail. The input is ignored.
 */
class WeeklyIncentivesDetailUseCase(private val incentivesRepository: OrderRepository) : b_2() {

    override fun n0(input: Any?): q_2<WeeklyIncentivesDetail> = incentivesRepository.getWeeklyDetail()
}
