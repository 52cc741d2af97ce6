/*
 * Builds the incentives summary UI model. The total is formatted here, daily data is assembled
 * from the order incentives, and weekly data is delegated to the injected details mapper.
 */
package app.format

import app.contract.Transformer
import app.incentives.model.DailyIncentiveUiData
import app.incentives.model.IncentiveSummaryUiModel
import app.incentives.model.WeeklyIncentivesUiModel
import app.incentives2.IncentivesSummary
import app.incentives2.WeeklyIncentivesDetail

class PaymentMapper(private val detailsMapper: Transformer<WeeklyIncentivesDetail, WeeklyIncentivesUiModel>,
                    private val priceFormatter: Transformer<Double, String>
                    ):Transformer<IncentivesSummary, IncentiveSummaryUiModel>(){
    override fun transform(input: IncentivesSummary): IncentiveSummaryUiModel {
        // A null orderIncentives gives null daily data. Otherwise the flag reports whether any
        // incentive exists, alongside the formatted max bonus and the unchanged time to cutoff.
        val daily = input.orderIncentives?.let {data->
            DailyIncentiveUiData(data.incentives.isNotEmpty(),
                    priceFormatter.transform(data.maxBonus), data.timeToCutoff)
        }
        // Weekly data is null when weeklyIncentives is null. Below, a negative total hides both
        // the banner and the rain animation.
        val weekly = input.weeklyIncentives?.let { detailsMapper.transform(it) }
        // A total of exactly 0.0 shows the banner but not the rain animation.
        return IncentiveSummaryUiModel(
                totalEarnings = priceFormatter.transform(input.totalEarnings),
                isTotalEarningsBannerVisible = input.totalEarnings >= 0.0,
                showRainAnimation = input.totalEarnings > 0.0,
                weeklyIncentiveData = weekly,
                dailyIncentiveData = daily
        )
    }
}
