/*
 * Backs a contact picker's drop-down: one list holds the whole directory and a second holds the
 * rows on screen, and the Filter rebuilds the second from the first for each typed query. Filter
 * matching runs in performFiltering, and publishResults swaps the visible list. getCount, getItem
 * and getView read whichever list was last published or assigned through filteredContacts.
 * setFilterQuery must be called before rows are drawn, because getView highlights that stored,
 * lowercased query in each row's name and mobile.
 */
package contacts

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.checkout2.ContactUiModel
import com.jalridor.android.R
import java.util.Locale

class ContactAdapter(context: Context) : ArrayAdapter<ContactUiModel>(context, R.layout.item_contact) {
    /**
     * Never shown directly; the Filter reads it as the source for every query.
     */
    private val allContacts: MutableList<ContactUiModel> = mutableListOf()
    private var visibleContacts: List<ContactUiModel> = emptyList()
    /** The whole directory; the checkout screen's observer refills it in place. */
    val contacts: MutableList<ContactUiModel> get() = allContacts
    /** The rows shown; the checkout screen's observer resets it to the whole directory. */
    var filteredContacts: List<ContactUiModel>
        get() = visibleContacts
        set(value) { visibleContacts = value }
    /**
     * lateinit, so getView fails if setFilterQuery has not yet been called.
     */
    private lateinit var sequence: String

    override fun getItem(position: Int) = visibleContacts[position]

    /**
     * Row ids come from the contact's own id, not the position, so they follow the contact when
     * the filtered list changes.
     */
    override fun getItemId(position: Int) = visibleContacts[position].id.toLong()

    override fun getCount() = visibleContacts.size

    override fun getFilter() = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            // Only the name check relies on ignoreCase; the mobile check compares the lowercased
            // query as is.
            val query = charSequence?.toString()?.lowercase(Locale.getDefault())
            val results = FilterResults()
            val filtered = if (!query.isNullOrEmpty()) {
                allContacts.filter {
                    // Either field may match as a substring; for example, "55" keeps a contact
                    // whose mobile contains 55 whatever the name.
                    it.name.contains(query, ignoreCase = true) || it.mobile.contains(query)
                }
            } else {
                // A null or empty query empties the drop-down rather than showing the whole
                // directory.
                emptyList()
            }
            results.values = filtered
            results.count = filtered.size
            return results
        }

        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            // filterIsInstance drops any entry that is not a ContactUiModel before the list
            // becomes visible.
            val values = results?.values as List<*>
            visibleContacts = values.filterIsInstance<ContactUiModel>()
            // A non-empty result redraws the rows; an empty one invalidates the adapter so the
            // list view treats its data as gone.
            if (results!!.count > 0) {
                notifyDataSetChanged()
            } else
                notifyDataSetInvalidated()
        }
    }

    val layoutRes = R.layout.item_contact

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is; only a missing one is inflated from item_contact.
        val currentView = convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
        val contact = visibleContacts[position]
        // Looks up the row's views; reports the first one that is missing from the layout
        var missingViewId = R.id.textView_mobile
        val textViewMobile = ViewBindings.findChildViewById<TextView>(currentView, R.id.textView_mobile)
        if (textViewMobile != null) {
            missingViewId = R.id.textView_name
            val textViewName = ViewBindings.findChildViewById<TextView>(currentView, R.id.textView_name)
            if (textViewName != null) {
                // The cast requires the row's root view to be a LinearLayout and throws otherwise.
                currentView as LinearLayout
                textViewName.text = contact.name.highlightMatch(sequence)
                textViewMobile.text = contact.mobile.highlightMatch(sequence)
                return currentView
            }
        }
        // missingViewId still holds the id of the lookup that failed, so the message names the
        // absent view.
        val resourceName = currentView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Finds the first match of the lowercased query in the lowercased text and spans that range on
     * the original text. For example, "Ana Lopez" with query "lo" gives start 4 and end 6, marking
     * "Lo".
     */
    private fun String.highlightMatch(query: String): CharSequence {
        val contactLowercase = lowercase(Locale.getDefault())
        // No lowercasing here; setFilterQuery has already lowercased the stored query.
        val lowercaseQuery = query
        val start = contactLowercase.indexOf(lowercaseQuery)
        var textToBeHighlighted: CharSequence = this

        // Without a match the plain string is returned with no spans.
        if (start >= 0) {
            textToBeHighlighted = SpannableString(textToBeHighlighted).also {
                val end = start + query.length
                it.setSpan(BackgroundColorSpan(ContextCompat.getColor(context, R.color.ice_blue)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // An all-digit query, such as a phone fragment, also gets a foreground colour over
                // the same range.
                if (query.matches(Regex("^\\d+\$"))) {
                    it.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.aquamarine)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        return textToBeHighlighted
    }

    fun setFilterQuery(filterQuery: String) {
        this.sequence = filterQuery.lowercase(Locale.getDefault())
    }
}
