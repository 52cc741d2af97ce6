/*
 * Converts a weekly incentives detail into its UI model. Amounts become text through the injected
 * price formatter, and the start and end dates through the text formatter. Each incentive is read
 * from its definition and its current tier.
 */
package app.format

import app.contract.Transformer
import app.incentives.model.WeeklyIncentiveUi
import app.incentives.model.WeeklyIncentivesUiModel
import app.incentives2.WeeklyIncentivesDetail

/**
 * The only state is the two formatters, so one instance can map any number of details.
 */
class CartMapper(private val priceFormatter: Transformer<Double, String>,
                 private val textFormatter: Transformer<String, String>):Transformer<WeeklyIncentivesDetail, WeeklyIncentivesUiModel>(){
    override fun transform(input: WeeklyIncentivesDetail): WeeklyIncentivesUiModel {
        // A tier index of 2 gives the counter "x2", and index 0 gives "". The missing value
        // formats tier end minus trait value: an end of 50.0 and a trait value of 35.0 give 15.0.
        // The bonus total is formatted only above 0.0; otherwise it is "".
        return WeeklyIncentivesUiModel(
            weeklyIncentives = input.incentives.map { incentive-> WeeklyIncentiveUi(
                    name = incentive.definition.name,
                    summary = incentive.definition.summary,
                    progress = incentive.currentTier.progress,
                    initialValue = priceFormatter.transform(incentive.currentTier.start),
                    targetValue = priceFormatter.transform(incentive.currentTier.end),
                    counterValue =  if (incentive.currentTier.index != 0) "x${incentive.currentTier.index}" else "",
                    missingValue = priceFormatter.transform(incentive.currentTier.end - incentive.traitValue)
            ) },
            applicableTotal =priceFormatter.transform(input.applicableTotal),
            totalBonusAchieved =if (input.totalBonusAchieved > 0.0)priceFormatter.transform(input.totalBonusAchieved) else "",
            startDate = textFormatter.transform(input.start),
            endDate = textFormatter.transform(input.end)
        )
    }
}
