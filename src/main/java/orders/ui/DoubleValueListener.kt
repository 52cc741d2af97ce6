package orders.ui

/**
 * [DoubleValueListener] receives changes of a double value.
 */
interface DoubleValueListener {

    /** Called with the new double value. */
    fun onAmountChanged(value: Double)
}
