/*
 * Serializable, mutable incentive row for one day, holding display color, text and value; unset
 * text fields default to empty.
 */
package app.incentives.model

import java.io.Serializable

data class EarningItemDayUiModel(
  var color: Int = -0xff01,
  var description: String = "",
  var formattedValue: String = "",
  var isPending: Boolean = false,
  var value: Double = 0.0,
  val periodicity: String = "",
  val type: String = "",
) : Serializable
