/*
 * After each edit, sends the trimmed query text to the search activity's view model search.
 */
package app.search.ui

import android.text.Editable
import com.jalridor.search.SearchActivity
import ui.text.EmptyTextWatcher

class QueryChangeWatcher(private val activity: SearchActivity) : EmptyTextWatcher() {

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.search(s?.trim().toString())
    }
}
