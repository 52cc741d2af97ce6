/*
 * One earnings entry for a periodicity and type, with color string, description and bonus.
 */
package app.incentives2

data class  EarningsByType(val periodicity: String,
              val type: String,
              val color: String,
              val description: String,
              val bonus: Double)
