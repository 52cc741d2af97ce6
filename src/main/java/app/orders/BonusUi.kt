/*
 * Holds the display values for one bonus entry, and is Serializable like IncentiveUi, which
 * contains it.
 */
package app.orders

import java.io.Serializable

data class BonusUi(
    val firstLabel: String,
    val isFirstLabelVisibility: Boolean,
    val secondLabel: String,
    val icon: Int,
    val textColor: Int,
    val isBgLineStartVisible: Boolean,
    val isBgLineEndVisible: Boolean
) : Serializable
