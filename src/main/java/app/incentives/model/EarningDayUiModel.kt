/*
 * Serializable summary of one earning day and its incentive items.
 */
package app.incentives.model

import java.io.Serializable

data class EarningDayUiModel(
  val dayDescription: String,
  val totalDayValue: String,
  val paidEarningsSubtotal: Double,
  val pendingEarningsSubtotal: Double,
  val incentives: List<EarningItemDayUiModel>
) : Serializable {
  /**
   * Computed once at construction and false for an empty list; as a body property it is left out
   * of equals, hashCode and copy.
   */
  val hasPendingIncentives = incentives.any { it.isPending }
}
