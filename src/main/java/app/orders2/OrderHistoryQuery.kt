/*
 * Opens a history, detail or status stream for a String argument, chosen by kind.
 */
package app.orders2

import app.orders.OrdersRepository
import er.q_2

// kind selects which repository stream this query opens
class OrderHistoryQuery(private val ordersRepository:OrdersRepository, private val kind:Int):android.support.v4.media.b_2(){
	/**
	 * Kinds 0 and 1 are explicit; every other value opens the status stream.
	 */
	fun execute(input:String): er.q_2<*> =
		when(kind){
			0-> ordersRepository.observeOrderHistory(input)
			1-> ordersRepository.observeOrderDetail(input)
			else-> ordersRepository.observeOrderStatus(input)
		}

	/**
	 * Casts the argument to String, so a different type throws ClassCastException.
	 */
	override fun n0(param1:Any?): er.q_2<*> = execute(param1 as String)
}
