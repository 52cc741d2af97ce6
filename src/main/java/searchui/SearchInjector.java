package searchui;

import com.jalridor.search.SearchActivity;

/**
 * The generated component is cast to this so that BaseSearchActivity can inject a SearchActivity.
 */
public interface SearchInjector {
    void injectSearch(SearchActivity activity);
}
