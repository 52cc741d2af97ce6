/*
 * Picker taps from a basket row: product id and rawPrice step.
 */
package basket.ui2

sealed class CounterAction {
    data class Increase(@JvmField val id: String, val step: Double) : CounterAction()
    data class Decrease(@JvmField val id: String, val step: Double) : CounterAction()
}
