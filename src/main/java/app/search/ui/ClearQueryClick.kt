package app.search.ui

import android.view.View
import com.jalridor.search.SearchActivity

/**
 * Handles click on "Clear search query" button
 */
class ClearQueryClick(private val activity: SearchActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        // Setting empty text fires the field's TextWatchers with an empty Editable, just like
        // deleting the text by hand.
        activity.binding.editTextQuery.setText("")
    }
}
