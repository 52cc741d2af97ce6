/*
 * Implements OrderRepository over IncentivesApi: each method makes one API call and passes the
 * resulting single through n with a mapper for that response type.
 */
package search

import app.incentives.IncentivesApi
import app.incentives2.IncentivesDetailForWeek
import app.incentives2.IncentivesSummary
import app.incentives2.WeeklyIncentivesDetail
import app.mapper.ResponseMapper
import app.catalog.handlers.ResponseMapper as IncentiveMappers
import app.mapping.MappingFunctions
import app.optional.Option
import reactive.SingleStream
import repository.OrderRepository

class OrderRepositoryAdapter(
    private val api: IncentivesApi
) : OrderRepository {
    override fun getDetailForWeek(input: Option<String>): SingleStream<IncentivesDetailForWeek> {
        // An Option whose unwrap gives null asks for the week named "current"; otherwise the
        // unwrapped string is sent as it is.
        return api.getIncentivesDetailForWeek(input.unwrap() ?: "current").n(ResponseMapper.INCENTIVES_DETAIL_FOR_WEEK)
    }

    override fun getSummary(): SingleStream<IncentivesSummary> {
        return api.getIncentivesSummary().n(MappingFunctions.incentivesSummaryMapper)
    }

    override fun getWeeklyDetail(): SingleStream<WeeklyIncentivesDetail> {
        return api.getWeeklyIncentives().n(IncentiveMappers.MAPPER_11)
    }
}
