package android.support.v4.media

import er.b_2 as Completable
import er.q_2 as Single

/**
 * A data source the order view models query under this name: single gives the value for the
 * input, completable runs work that only completes. It is a use case ([b_2]), so single is n0
 * and completable is m0.
 */
abstract class Mapper : b_2() {
    fun single(input: Any): Single<*> = n0(input)

    fun completable(input: Any): Completable = m0(input)

    /** [single] that sends a restock request (order number, restock data): the created restock order. */
    @Suppress("UNCHECKED_CAST")
    fun sendRestock(input: Any): Single<Any> = n0(input) as Single<Any>

    /** [single] of an order's next step: the pending order to act on. */
    fun getStepFlow(input: Any): Single<*> = n0(input)

    /** [completable] that cancels an order for a reason (order number, reason). */
    fun getCancelOrderFlow(input: Any): Completable = m0(input)

    /** [completable] under the name use-case callers give it. */
    fun execute(input: Any): Completable = m0(input)

    /** [completable] of an orders source: reloads its orders. */
    fun refreshOrders(input: Any): Completable = m0(input)

    /** [completable] under the name the orders history gives it. */
    fun build(input: Any): Completable = m0(input)

    /** [single] of a source of the empty-orders screen (its goals, or the catalog link). */
    @Suppress("UNCHECKED_CAST")
    fun getEmptyOrdersIncentives(input: Any): Single<Any> = n0(input) as Single<Any>

    /** [single] of an incentives source, keyed by a profile or an order number. */
    @Suppress("UNCHECKED_CAST")
    fun getIncentives(input: Any): Single<Any> = n0(input) as Single<Any>

    /** [single] of an upload: the file and its data go in, the uploaded file's path comes out. */
    @Suppress("UNCHECKED_CAST")
    fun uploadFile(input: Any): Single<Any> = n0(input) as Single<Any>

    /** [single] of one order's incentive, keyed by its order number. */
    @Suppress("UNCHECKED_CAST")
    fun getOrderIncentive(input: Any): Single<Any> = n0(input) as Single<Any>

    /** [single] of an order source: the order with the given number. */
    fun getOrder(input: Any): Single<*> = n0(input)
}
