/*
 * Holds the earn screen state as immutable fields with defaults. Its companion offers a
 * Java-callable copy in which a bit mask decides, field by field, whether the value already in the
 * model survives or the passed argument replaces it.
 */
package app.incentives.model

import app.pelvatra.ClPelvaTra
import com.jalridor.base.data.CountryInfo

data class EarnUiModel(
  val name: String? = null,
  val appliesForBonusOnSales: Boolean? = null,
  val selectedCountry: CountryInfo? = null,
  val loading: Boolean = false,
  val countDownMilliseconds: Long? = null,
  val lastCommunityLeaderOrder: ClPelvaTra? = null,
  val incentivesSummary: IncentiveSummaryUiModel? = null,
  val showStockOutsBanner: Boolean = false
) {
  /**
   * The arguments go into the constructor in field order. For example, mask 9 (bits 0 and 3) keeps
   * model.name and model.loading and takes the other six arguments. Mask 0 builds the result only
   * from the arguments, and mask 255 reproduces every value of model. Bits above 7 change nothing.
   */
  companion object {
    /**
     * copy() for Java callers: each bit of mask, from bit 0 for name to bit 7 for
     * showStockOutsBanner, keeps that field of model instead of the value passed.
     */
    @JvmStatic
    fun copy(
      model: EarnUiModel,
      name: String?,
      appliesForBonusOnSales: Boolean?,
      selectedCountry: CountryInfo?,
      loading: Boolean,
      countDownMilliseconds: Long?,
      lastCommunityLeaderOrder: ClPelvaTra?,
      incentivesSummary: IncentiveSummaryUiModel?,
      showStockOutsBanner: Boolean,
      mask: Int
    ): EarnUiModel = EarnUiModel(
      if (mask and 1 != 0) model.name else name,
      if (mask and 2 != 0) model.appliesForBonusOnSales else appliesForBonusOnSales,
      if (mask and 4 != 0) model.selectedCountry else selectedCountry,
      if (mask and 8 != 0) model.loading else loading,
      if (mask and 16 != 0) model.countDownMilliseconds else countDownMilliseconds,
      if (mask and 32 != 0) model.lastCommunityLeaderOrder else lastCommunityLeaderOrder,
      if (mask and 64 != 0) model.incentivesSummary else incentivesSummary,
      if (mask and 128 != 0) model.showStockOutsBanner else showStockOutsBanner
    )
  }
}
