/*
 * Serializable weekly incentive row: integer progress plus preformatted initial, target, counter
 * and missing value strings.
 */
package app.incentives.model

import java.io.Serializable

data class WeeklyIncentiveUi(
    val name: String,
    val summary: String,
    val progress: Int,
    val initialValue: String,
    val targetValue: String,
    val counterValue: String,
    val missingValue: String
) : Serializable
