/*
 * Serves two callbacks on a SearchViewModel with one stored string. accept receives a result list
 * and tracks how many results came back for that string. run treats the same string as a product
 * id: it tracks opening the product and posts a NavigateToProduct effect wrapped in a SingleEvent.
 */
package search2;

import app.livedata.SingleEvent;

import app.search.ui.SearchEvent;

import com.jalridor.search.viewmodels.SearchViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCompletionTask implements hr.d_2, hr.a_2 {

  public final SearchViewModel model;
  public final String productId;

  public SearchCompletionTask(SearchViewModel searchViewModel, String str) {
    this.model = searchViewModel;
    this.productId = str;
  }

  @Override
  public final void accept(Object obj) {
    SearchViewModel searchViewModel = this.model;
    String str = this.productId;
    // obj must be a List; a null obj fails at size() below.
    List list = (List) obj;
    Intrinsics.checkNotNullParameter(searchViewModel, "this$0");
    Intrinsics.checkNotNullParameter(str, "$query");
    // productId holds the search query in this path. For example, 12 hits for "milk" give
    // ReceiveSearchEvent("milk", 12).
    SearchEvent.ReceiveSearchEvent searchEvent = new SearchEvent.ReceiveSearchEvent(str, list.size());
    searchViewModel.analytics.track(searchEvent);
  }

  @Override
  public final void run() {
    SearchViewModel searchViewModel = this.model;
    String str = this.productId;
    Intrinsics.checkNotNullParameter(searchViewModel, "this$0");
    Intrinsics.checkNotNullParameter(str, "$productId");
    SearchEvent.OpenProductDetailEvent openProductDetailEvent =
        new SearchEvent.OpenProductDetailEvent(str);
    // Analytics is tracked before the navigation effect is posted.
    searchViewModel.analytics.track(openProductDetailEvent);
    searchViewModel.mutableEvents.postValue(new SingleEvent<>(new SearchEffect.NavigateToProduct(str)));
  }
}
