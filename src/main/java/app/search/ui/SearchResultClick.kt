package app.search.ui

import com.jalridor.search.SearchActivity
import search2.SearchEffect as SearchUiEvent

/**
 * Forwards search UI events to the activity
 */
class SearchResultClick(private val activity: SearchActivity) : (SearchUiEvent) -> Unit {

    /**
     * Every event is passed to the activity unchanged, with no filtering.
     */
    override fun invoke(event: SearchUiEvent) {
        activity.handleEvent(event)
    }
}
