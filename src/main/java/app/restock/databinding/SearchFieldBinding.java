/*
 * Holds the autocomplete search input of a search field layout, set once by the constructor.
 */
package app.restock.databinding;

import android.widget.FrameLayout;

import com.jalridor.components.views.MuniAutoCompleteTextView;

public final class SearchFieldBinding implements r4.a_2 {
    public final MuniAutoCompleteTextView searchInput;

    public SearchFieldBinding(FrameLayout r, MuniAutoCompleteTextView t) {
        this.searchInput = t;
    }

}
