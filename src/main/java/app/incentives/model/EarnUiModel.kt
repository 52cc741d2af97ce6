package app.incentives.model

import app.pelvatra.ClPelvaTra
import com.jalridor.base.data.CountryInfo

/**
 * appliesForBonusOnSales is nullable, so null stays distinct from false. This countdown is in
 * milliseconds, unlike DailyIncentiveUiData's seconds.
 */
data class EarnUiModel(
  val name: String? = null,
  val appliesForBonusOnSales: Boolean? = null,
  val selectedCountry: CountryInfo? = null,
  val loading: Boolean = false,
  val countDownMilliseconds: Long? = null,
  val lastCommunityLeaderOrder: ClPelvaTra? = null,
  val incentivesSummary: IncentiveSummaryUiModel? = null,
  val showStockOutsBanner: Boolean = false
)
