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
        val considered_till = input.upperBar
        val incentives_pending = input.midBar
        return WeekUiModel(
                considered_till_string = formatShortDate(input.start),
                incentives_till = formatShortDate(input.end),
                incentives_considered_from = input.upperBar,
                incentives_till_from = input.midBar,
                incentives_till_string = amountFormatter.transform(priceFormatter.transform(incentives_pending)),
                incentives_considered_string = amountFormatter.transform(priceFormatter.transform(considered_till)),
                incentives_total_string = priceFormatter.transform(input.totalEarnings),
                dailyEarnings = input.weekDetail.map { dayEarning ->
                    EarningDayUiModel(
                            dia = "${codeFormatter.transform(dayEarning.date)} ${labelFormatter.transform(dayEarning.date)}",
                            monto = priceFormatter.transform(dayEarning.subtotal),
                            montoPagado = dayEarning.paidEarningsSubtotal,
                            montoPendiente = dayEarning.pendingEarningsSubtotal,
                            earningItems = (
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
                week = input.year.toString(),
                days = input.week.toString(),
                previous = input.previousWeek,
                next = input.nextWeek,
                current = input.defaultSelectedDay,
                noEarnings = input.totalEarnings == 0.0,
                thereAreSomeEarnings = input.totalEarnings != 0.0
        )
    }

    /**
     * parseColor throws on an unrecognised color string, and nothing here catches it, so the whole
     * transform fails.
     */
    private fun mapOption(base: EarningsByType, isPending:Boolean): EarningItemDayUiModel =
        EarningItemDayUiModel(
                color = android.graphics.Color.parseColor(base.color),
                description = base.description,
                monto = priceFormatter.transform(base.bonus),
                pago_pendiente = isPending,
               montoRaw = base.bonus,
                frecuencia = base.periodicity,
               tipo = base.type
        )

    // Turns a yyyy-MM-dd date into "dd MMM", dropping leading and trailing dots
    private fun formatShortDate(it: String):String {
        var res = it
        // Blank input is returned as is without parsing.
        if (res.isNotBlank()) {
            // Month abbreviations follow the device default locale.
            val new_format = SimpleDateFormat("dd MMM", Locale.getDefault())
            // No try here, so unparseable text throws to the caller; only a null parse falls back
            // to the input.
            res = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(res)?.let { new_format.format(it) }?.trim('.')?:return it
        }
        return res
    }

}
