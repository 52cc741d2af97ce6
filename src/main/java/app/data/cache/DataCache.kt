/*
 * Declares cached aggregated-sales access: a state value, the full list, one weekly item by
 * timestamp and key, and clearing.
 */
package app.data.cache

import app.sales.AggregatedSale
import app.sales.AggregatedSaleByWeek
import er.b_2
import er.l_2
import er.q_2

interface DataCache{

	fun getState(): b_2

	fun getAll(): l_2<List<AggregatedSale>>

	fun getItem(timestamp: Long, key: String): q_2<AggregatedSaleByWeek>

	fun clear()
}
