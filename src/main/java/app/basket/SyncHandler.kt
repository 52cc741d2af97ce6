/*
 * Gathers the cart sync callbacks in one class, where the constructor index chooses the branch of
 * accept. apply and run ignore the index.
 */
package app.basket

import er.q_2

/**
 * Callbacks of the cart sync process; [index] selects the callback this instance runs.
 */
class SyncHandler(val owner: BasketRepository, val index: Int) :
    hr.d_2<Any>, hr.a_2, hr.g_2<Any, Any> {

    override fun accept(value: Any) {
        when (index) {
            0 -> {
                owner.logger.error("initProcess", value as Throwable)
            }
            1 -> {
                // A non-empty map sends true to loadingSubject, and an empty map sends false.
                val data = value as Map<*, *>
                owner.loadingSubject.e(data.isNotEmpty())
            }
            2 -> {
                owner.logger.error("startToListenToChanges", value as Throwable)
            }
            // Every index other than 0, 1 and 2 transforms the map with cartMapper and hands the
            // summary to summarySubject.
            3 -> {
                val summary = owner.cartMapper.transform(value as Map<String, Any>)
                owner.summarySubject.e(summary)
            }
            else -> {
                val summary = owner.cartMapper.transform(value as Map<String, Any>)
                owner.summarySubject.e(summary)
            }
        }
    }

    override fun apply(value: Any): Any {
        val products = value as List<Any>
        return er.b_2.i { owner.updateCache(products) }
            .h(q_2.m(products))
    }

    /**
     * Every instance clears the owner's cache here, whatever its index.
     */
    override fun run() {
        owner.clearCache()
    }
}
