package app.orders.state

import app.orders.GoalsDataUi

/**
 * State of the empty-orders screen: the goals a community leader can still reach, or null when
 * none were asked for or none came back.
 */
data class EmptyOrdersState(val goalsData: GoalsDataUi?)
