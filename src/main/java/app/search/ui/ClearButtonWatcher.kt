/*
 * Shows the clear-query image in the search activity's binding while the text is non-empty and
 * sets it to GONE otherwise. Only afterTextChanged acts; the other two callbacks are empty.
 */
package app.search.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jalridor.search.SearchActivity

class ClearButtonWatcher(private val activity: SearchActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.binding.imageViewClearQuery.visibility = if (s != null && s.length > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
