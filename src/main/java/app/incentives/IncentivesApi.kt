/*
 * Retrofit GET endpoints for incentives data, each returning its response model wrapped in q_2.
 * Each path begins with a slash, so Retrofit resolves it against the host root and drops any path
 * in the base URL.
 */
package app.incentives

import com.jalridor.earn.domain.services.model.IncentivesDetailForWeekResponse
import com.jalridor.earn.domain.services.model.IncentivesSummaryResponse
import com.jalridor.earn.domain.services.model.WeeklyIncentivesResponse
import er.q_2
import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2

interface IncentivesApi {
    @f_2("/aggregate-sales/v1/incentives/week")
    fun getWeeklyIncentives(
    ): q_2<WeeklyIncentivesResponse>

    @f_2("/aggregate-sales/v1/incentives/summary")
    fun getIncentivesSummary(
    ): q_2<IncentivesSummaryResponse>

    /**
     * Retrofit puts weekOfYear in place of the {weekOfYear} segment and URL-encodes it, so "27"
     * requests /aggregate-sales/v1/incentives/week-detail/27.
     */
    @f_2("/aggregate-sales/v1/incentives/week-detail/{weekOfYear}")
    fun getIncentivesDetailForWeek(
        @s_2("weekOfYear") weekOfYear: String
    ): q_2<IncentivesDetailForWeekResponse>
}
