/*
 * Click handler that opens the orders screen, the same as OpenOrdersClickHandler.
 */
package earn.ui

import android.view.View

internal class OrdersButtonClickHandler(private val fragment: EarnFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.startActivity(fragment.openOrdersAction())
    }
}
