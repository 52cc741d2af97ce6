/*
 * Sends the entered comment to the host activity; if the host is not a StringCallback, the click
 * does nothing.
 */
package orders.ui

import android.view.View

class RestockSubmitClickListener(private val fragment: RestockCommentFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        (fragment.activity as? StringCallback)
            ?.onSelected(fragment.binding.detailsEditText.text.toString())
    }
}
