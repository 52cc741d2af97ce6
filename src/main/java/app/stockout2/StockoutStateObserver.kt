/*
 * Handles one-off stockout events for StockoutFragment: a MessageEvent shows an error snackbar
 * with its message over the fragment's root view.
 */
package app.stockout2

import app.stockout.StockoutEvent
import app.ui.util.showErrorSnackbar

class StockoutStateObserver(private val fragment: StockoutFragment) :
    Function1<StockoutEvent, Unit> {

    override fun invoke(result: StockoutEvent) {
        when (result) {
            is StockoutEvent.MessageEvent -> {
                showErrorSnackbar(fragment.binding.root, result.message).show()
            }
        }
    }
}
