package app.repository

import app.orders3.RestockData
import er.b_2
import er.l_2
import er.q_2

/**
 * The order data the orders use cases read and write: restock requests, the order's delivery
 * address, the pickup locations, the saved item list and the order snapshot.
 */
interface OrderRepository {

    /** Sends a restock request for the order with this number. */
    fun restockOrder(orderNumber: String, restockData: RestockData): q_2<*>

    /** The delivery address stored under this uuid. */
    fun getAddress(uuid: String): q_2<*>

    /** The pickup locations, as they change. */
    fun loadLocations(): l_2<*>

    /** Stores the given items as the saved list. */
    fun saveList(items: List<Nothing>): q_2<*>

    /** The last stored snapshot of the orders. */
    fun loadSnapshot(): q_2<*>

    /** Moves the order with this uuid to the address with this id. */
    fun updateAddress(uuid: String, addressId: String): b_2
}
