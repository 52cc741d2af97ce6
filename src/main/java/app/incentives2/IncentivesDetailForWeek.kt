/*
 * Holds one year and week of earnings: start and end strings, total earnings, upper and mid bar
 * values, per-day WeekDetail entries and a default selected day. previousWeek and nextWeek are
 * nullable, so either neighbouring week may be absent.
 */
package app.incentives2

data class IncentivesDetailForWeek(val year:Int,
                                   val week:Int,
                                   val start:String,
                                   val end:String,
                                   val totalEarnings:Double,
                                   val upperBar:Double,
                                   val midBar:Double,
                                   val weekDetail:List<WeekDetail>,
                                   val previousWeek:String?,
                                   val nextWeek:String?,
                                   val defaultSelectedDay:Int)
