/*
 * Builds the week earnings screen model from one week's incentive detail. Totals and bar values
 * become text through the injected formatters. Each day becomes a row whose items come from
 * mapOption, one per earnings entry. The week's start and end go through formatShortDate, which
 * uses the default locale. The visibility flags for the empty view and the chart help label are
 * derived from the week total.
 */
package app.format

import app.contract.Transformer
import app.core.SettingsHolder
import app.incentives.model.EarningDayUiModel
import app.incentives.model.EarningItemDayUiModel
import app.incentives.model.WeekUiModel
import app.incentives2.EarningsByType
import app.incentives2.IncentivesDetailForWeek
import java.text.SimpleDateFormat
import java.util.Locale

class OrderDetailMapper(private val palette: SettingsHolder,
                        private val priceFormatter: Transformer<Double, String>,
                        private val amountFormatter: Transformer<String, String>,
                        private val labelFormatter: Transformer<String, String>,
                        private val codeFormatter: Transformer<String, String>) : Transformer<IncentivesDetailForWeek, WeekUiModel>() {
    override fun transform(input: IncentivesDetailForWeek): WeekUiModel {
        // upperBar and midBar are kept raw for the chart and also formatted for the labels.
        val considered_till = input.upperBar
        val incentives_pending = input.midBar
        // Bar values pass through the price formatter first and then the amount formatter, so the
        // amount formatter receives already formatted text. Each day's description joins the code
        // and label formatter outputs for the same date with a space. A null paid or pending list
        // counts as empty, and paid items always precede pending ones. The two visibility flags
        // are exact opposites, switching only on a total of exactly 0.0.
        return WeekUiModel(
                startDay = formatShortDate(input.start),
                endDay = formatShortDate(input.end),
                upperBar = input.upperBar,
                midBar = input.midBar,
                midBarFormattedValue = amountFormatter.transform(priceFormatter.transform(incentives_pending)),
                upperBarFormattedValue = amountFormatter.transform(priceFormatter.transform(considered_till)),
                totalWeekValue = priceFormatter.transform(input.totalEarnings),
                data = input.weekDetail.map { dayEarning ->
                    EarningDayUiModel(
                            dayDescription = "${codeFormatter.transform(dayEarning.date)} ${labelFormatter.transform(dayEarning.date)}",
                            totalDayValue = priceFormatter.transform(dayEarning.subtotal),
                            paidEarningsSubtotal = dayEarning.paidEarningsSubtotal,
                            pendingEarningsSubtotal = dayEarning.pendingEarningsSubtotal,
                            incentives = (
                                dayEarning.paidEarningsByType
                                    ?.map {mapOption(it, false) }
                                ?: emptyList()
                            ) + (
                                    dayEarning.pendingEarningsByType
                                            ?.map { mapOption(it, true)}
                                            ?: emptyList()
                            )
                    )
                },
                year = input.year.toString(),
                week = input.week.toString(),
                previousWeek = input.previousWeek,
                nextWeek = input.nextWeek,
                defaultSelectedDay = input.defaultSelectedDay,
                isNoEarningsViewVisible = input.totalEarnings == 0.0,
                isChartHelpLabelVisible = input.totalEarnings != 0.0
        )
    }

    /**
     * isPending records which list the item came from. base.color must be a string
     * Color.parseColor accepts, such as #RRGGBB, or that call throws IllegalArgumentException.
     */
    private fun mapOption(base: EarningsByType, isPending:Boolean): EarningItemDayUiModel =
        EarningItemDayUiModel(
                color = android.graphics.Color.parseColor(base.color),
                description = base.description,
                formattedValue = priceFormatter.transform(base.bonus),
                isPending = isPending,
               value = base.bonus,
                periodicity = base.periodicity,
               type = base.type
        )

    // Turns a yyyy-MM-dd date into "dd MMM", dropping leading and trailing dots
    private fun formatShortDate(it: String):String {
        var res = it
        if (res.isNotBlank()) {
            val new_format = SimpleDateFormat("dd MMM", Locale.getDefault())
            // If parse yields null, the elvis returns the original string. trim('.') strips the
            // dot some locales add after an abbreviated month name.
            res = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(res)?.let { new_format.format(it) }?.trim('.')?:return it
        }
        return res
    }

}
