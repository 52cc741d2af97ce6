package search2;

import com.jalridor.search.viewmodels.SearchViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion step of a search screen request, selected by kind. Kind 3 follows a coupon removal:
 * prices change, so the screen is asked to refresh.
 */
public final class SearchViewModelConsumer implements Action {

  public final SearchViewModel model;
  public final int kind;

  public SearchViewModelConsumer(SearchViewModel model, int kind) {
    this.model = model;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 3:
      default:
        com.bumptech.glide.f_2.N(model.mutableEvents, SearchEffect.Refresh.INSTANCE);
    }
  }
}
