/*
 * Click handler that calls the earn view model's emitCurrentDelivery.
 */
package earn.ui

import android.view.View

class EarnRetryClickAction(private val owner: EarnFragment) :(View) -> Unit {
    override fun invoke(it: View) {
        with(owner) { viewModel.emitCurrentDelivery() }
    }
}
