/*
 * Builds a full-width search bar on the grey search background by inflating search_view into
 * itself and setting the hint of its text view.
 */
package ui.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalridor.android.R

class SearchView(context: Context) : ConstraintLayout(context, null, 0) {
    private val searchEditTextView: TextView

    init {
        setBackgroundResource(R.drawable.bg_search_grey)

        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        View.inflate(context, R.layout.search_view, this)

        searchEditTextView = findViewById(R.id.textView_search)!!

        val attributes = context.obtainStyledAttributes(null, R.styleable.SearchView)

        // Index 2 is a position in the SearchView styleable. Since no AttributeSet is passed, the
        // hint is search_products unless the theme supplies one.
        setHint(attributes.getResourceId(2, R.string.search_products))

        attributes.recycle()
    }

    private fun setHint(@StringRes resId: Int) {
        searchEditTextView.hint = context.getString(resId)
    }
}
