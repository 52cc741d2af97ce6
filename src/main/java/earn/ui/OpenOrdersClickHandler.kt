/*
 * Click handler that starts the fragment's orders screen.
 */
package earn.ui

import android.view.View

internal class OpenOrdersClickHandler(private val fragment: EarnFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.startActivity(fragment.openOrdersAction())
    }
}
