/*
 * Refreshes or clears the repository's order totals, depending on kind.
 */
package app.orders2

import app.orders.OrdersRepository
import fs.p_2

// kind selects which repository call this query runs
class OrderTotalsQuery(private val ordersRepository:OrdersRepository, private val kind: Int):android.support.v4.media.b_2(){
    /**
     * The input is unused; only kind 0 refreshes, and any other value clears.
     */
    fun execute(input: p_2): er.b_2 = when(kind){
        0-> ordersRepository.refreshOrderTotals()
        else-> ordersRepository.clearOrderTotals()
    }

    /**
     * The argument must be a p_2, or the cast throws.
     */
    override fun m0(param1:Any?): er.b_2 = execute(param1 as p_2)
}
