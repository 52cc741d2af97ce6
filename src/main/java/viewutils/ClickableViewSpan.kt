/*
 * Lets a tapped text span run a click listener, reporting the given TextView rather than the
 * widget that was clicked as the source.
 */
package viewutils

import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickableViewSpan(private val listener: View.OnClickListener, private val textView: TextView) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(textView)
    }
}
