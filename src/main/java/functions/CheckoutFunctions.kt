package functions

import app.util.tuples.Quadruple

/**
 * Functions the checkout screen passes to its Rx chains.
 */
object CheckoutFunctions {

    /**
     * Runs on completion and does nothing; errors go to the paired error consumer.
     */
    @JvmField
    val COMPLETE_ACTION: Action = object : Action {
        override fun run() {}
    }

    /**
     * Bundles the four summary sources in the order they are combined: locations, service zones,
     * summary update and payment methods.
     */
    @JvmField
    val SUMMARY_COMBINER: ObjectQuadFunction<Any, Any, Any, Any, Quadruple<Any, Any, Any, Any>> =
        object : ObjectQuadFunction<Any, Any, Any, Any, Quadruple<Any, Any, Any, Any>> {
            override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): Quadruple<Any, Any, Any, Any> =
                Quadruple(t1, t2, t3, t4)
        }
}
