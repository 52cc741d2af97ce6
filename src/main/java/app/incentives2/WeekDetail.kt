/*
 * One dated day's earnings, with nullable paid and pending lists, each subtotal, and an overall
 * subtotal.
 */
package app.incentives2

data class WeekDetail(
    val date: String,
    val paidEarningsByType: List<EarningsByType>?,
    val pendingEarningsByType: List<EarningsByType>?,
    val paidEarningsSubtotal: Double,
    val pendingEarningsSubtotal:Double,
    val subtotal: Double)
