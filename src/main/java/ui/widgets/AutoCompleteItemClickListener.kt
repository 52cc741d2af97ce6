package ui.widgets

import android.view.View
import android.widget.AdapterView
import androidx.databinding.h_2
import com.jalridor.components.views.MuniAutoCompleteTextView

/**
 * A dropdown's item click: the picked item becomes the view's selected item, then the binding is
 * told so it writes the selection back to its view model.
 */
class AutoCompleteItemClickListener(
    private val view: MuniAutoCompleteTextView<Any>,
    private val selectedItemChanged: h_2?
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
        view.selectedItem = parent?.getItemAtPosition(position)
        selectedItemChanged?.a()
    }
}
