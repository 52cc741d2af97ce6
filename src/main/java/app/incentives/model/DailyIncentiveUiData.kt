/*
 * Serializable daily-incentive display state: presence flag, maximum bonus text, countdown
 * seconds.
 */
package app.incentives.model

import java.io.Serializable

data class DailyIncentiveUiData(
  val areThereDailyIncentives: Boolean,
  val maxBonus: String,
  val countDownSeconds: Long,
) : Serializable
