/*
 * Builds a padded, full-width header by inflating edit_client_header_view into itself. Its text
 * view is filled either from a styled attribute or, through setClientName, from the formatted
 * order_for_client_name string. setEditTextListener attaches a click handler to that same text
 * view.
 */
package ui.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalridor.android.R

class EditClientHeaderView(context: Context) : ConstraintLayout(context, null, 0) {

    private val editClientTextView: TextView

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_small_400)

        setPadding(padding, padding, padding, padding)
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        View.inflate(context, R.layout.edit_client_header_view, this)

        editClientTextView = findViewById(R.id.textView_edit_client)!!

        // With a null AttributeSet, values come only from the theme. Index 0 is the first
        // attribute of the EditClientHeaderView styleable, and a missing value gives null, which
        // shows as empty text.
        val attributes = context.obtainStyledAttributes(null, R.styleable.EditClientHeaderView)

        editClientTextView.text = attributes.getString(0)

        attributes.recycle()
    }

    fun setClientName(clientName: String) {
        val text = resources.getString(R.string.order_for_client_name, clientName)
        editClientTextView.text = text
    }

    fun setEditTextListener(listener: View.OnClickListener) {
        editClientTextView.setOnClickListener(listener)
    }
}
