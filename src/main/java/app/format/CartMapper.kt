package app.format

import app.contract.Transformer
import app.incentives.model.WeeklyIncentiveUi
import app.incentives.model.WeeklyIncentivesUiModel
import app.incentives2.WeeklyIncentivesDetail

class CartMapper(private val priceFormatter: Transformer<Double, String>,
                 private val textFormatter: Transformer<String, String>):Transformer<WeeklyIncentivesDetail, WeeklyIncentivesUiModel>(){
    override fun transform(input: WeeklyIncentivesDetail): WeeklyIncentivesUiModel {
        return WeeklyIncentivesUiModel(
            all_incentives = input.incentives.map { incentive-> WeeklyIncentiveUi(
                    header = incentive.definition.name,
                    description = incentive.definition.summary,
                    bar_state = incentive.currentTier.progress,
                    min_amount = priceFormatter.transform(incentive.currentTier.start),
                    max_amount = priceFormatter.transform(incentive.currentTier.end),
                    level_text =  if (incentive.currentTier.index != 0) "x${incentive.currentTier.index}" else "",
                    legend = priceFormatter.transform(incentive.currentTier.end - incentive.traitValue)
            ) },
            total_earnings =priceFormatter.transform(input.applicableTotal),
            total_incentives =if (input.totalBonusAchieved > 0.0)priceFormatter.transform(input.totalBonusAchieved) else "",
            start_text = textFormatter.transform(input.start),
            end_text = textFormatter.transform(input.end)
        )
    }
}
