package app.orders.state

import app.orders.GoalsDataUi

/**
 * Turns the goals the empty-orders screen loaded into its state; anything but goals gives a state
 * without goals.
 */
object EmptyOrdersStateMapper {
    fun map(data: Any): EmptyOrdersState = EmptyOrdersState(data as? GoalsDataUi)
}
