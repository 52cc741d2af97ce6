package search2;

import androidx.lifecycle.v_2;

import com.jalridor.search.viewmodels.SearchViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One consumer for three streams, chosen by kind. 0 publishes the cart count, 1 sets Loading,
 * and any other value logs a search error.
 */
public final class SearchEventConsumer implements hr.d_2 {

  public final int kind;
  public final SearchViewModel model;

  public SearchEventConsumer(SearchViewModel searchViewModel, int i) {
    this.kind = i;
    this.model = searchViewModel;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0:
        SearchViewModel model = this.model;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(model, "this$0");
        v_2<SearchState> behavior = model.mutableState;
        // The count must be non-null. For example, 7 becomes CartCount(7).
        Intrinsics.checkNotNullExpressionValue(num, "it");
        behavior.j(new SearchState.CartCount(num.intValue()));
        return;
      case 1:
        SearchViewModel model2 = this.model;
        // The argument is ignored. Its arrival alone switches the state to Loading.
        fr.b_2 disposable = (fr.b_2) obj;
        Intrinsics.checkNotNullParameter(model2, "this$0");
        model2.mutableState.j(SearchState.Loading.INSTANCE);
        return;
      default:
        SearchViewModel model3 = this.model;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(model3, "this$0");
        model3.logger.logError("searchError", th);
        return;
    }
  }
}
