package orders.ui

/**
 * Implemented by the restock host activity that takes the amount chosen in the unit step.
 */
interface RestockListener {
    fun onAmountChanged(amount: Double)
}
