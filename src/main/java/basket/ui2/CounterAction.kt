package basket.ui2

/**
 * Both actions carry the product id and its step amount.
 */
sealed class CounterAction {
    data class Increase(val id: String, val step: Double) : CounterAction()
    data class Decrease(val id: String, val step: Double) : CounterAction()
}
