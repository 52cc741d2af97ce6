/*
 * Defines a fixed set of availability states, each pairing a key string and an available flag with
 * optional label, color and icon resource ids for display. Only Available sets available to true;
 * every other state is unavailable.
 */
package app.orders

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalridor.android.R

/**
 * Resource parameters default to -1 for the label and colors and 0 for the icon, so Available and
 * Unknown, which pass none of them, carry these defaults instead of real resource ids.
 */
sealed class AvailabilityStatus(
    val key: String,
    val available: Boolean,
    @StringRes val labelRes: Int = -1,
    @ColorRes val backgroundColorRes: Int = -1,
    @ColorRes val textColorRes: Int = -1,
    @DrawableRes val iconRes: Int = 0
) {
    object Available : AvailabilityStatus(key = "available", available = true)

    /**
     * OutOfStock sets a label and colors but no icon, so its iconRes stays 0, unlike Expired,
     * which uses the same colors but adds an icon.
     */
    object OutOfStock :
        AvailabilityStatus(
            key = "out_of_stock",
            available = false,
            labelRes = R.string.restock_creation_availableness_out_of_stock,
            backgroundColorRes = R.color.transparent_red,
            textColorRes = R.color.french_rose
        )

    object Expired :
        AvailabilityStatus(
            key = "expired",
            available = false,
            labelRes = R.string.restock_creation_availableness_expired,
            backgroundColorRes = R.color.transparent_red,
            textColorRes = R.color.french_rose,
            iconRes = R.drawable.ic_question
        )

    object Ordered :
        AvailabilityStatus(
            key = "ordered",
            available = false,
            labelRes = R.string.restock_creation_availableness_ordered,
            backgroundColorRes = R.color.white,
            textColorRes = R.color.turquoise,
            iconRes = R.drawable.ic_check_turquoise
        )

    object Unknown : AvailabilityStatus(key = "", available = false)

    companion object {
        /**
         * The list is built on first access, not during class initialization, and holds all five
         * states in an order that differs from their declaration order.
         */
        val allStates by lazy {
            listOf(
                OutOfStock,
                Ordered,
                Available,
                Expired,
                Unknown
            )
        }
    }
}
