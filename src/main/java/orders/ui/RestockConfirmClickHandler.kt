/*
 * On click, parses the dropdown text as a Double and passes it to the host activity if that
 * activity is a RestockListener.
 */
package orders.ui

import android.view.View

class RestockConfirmClickHandler(private val restockFragment: RestockUnitSelectionFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        (restockFragment.activity as? RestockListener)?.onAmountChanged(
            restockFragment.binding.unitDropdown.text.toString().toDouble()
        )
    }
}
