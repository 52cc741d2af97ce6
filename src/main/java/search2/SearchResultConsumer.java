/*
 * Handles search view model callbacks, chosen by kind. Kind 0 receives a Boolean and posts a
 * Refresh effect through f_2.N. Kind 1 logs a cart counter failure. Any other kind maps an error
 * to a search state. d combines the search and cart product lists through resultsMapper.
 */
package search2;

import androidx.lifecycle.v_2;

import app.contract.Transformer;

import app.error.EmptyIoException;

import app.events.ErrorEvent;

import com.jalridor.search.viewmodels.SearchViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import searchdata.ProductsAndCart;

public final class SearchResultConsumer implements hr.d_2, hr.b_2 {

  public final int kind;
  public final SearchViewModel model;

  @Override
  public final void accept(Object p0) {
    switch (this.kind) {
      case 0:
        {
          SearchViewModel searchViewModel = model;
          Boolean bool = (Boolean) p0;
          Intrinsics.checkNotNullParameter(searchViewModel, "this$0");
          com.bumptech.glide.f_2.N(searchViewModel.mutableEvents, SearchEffect.Refresh.INSTANCE);
          break;
        }
      case 1:
        {
          SearchViewModel searchViewModel2 = model;
          Throwable th = (Throwable) p0;
          Intrinsics.checkNotNullParameter(searchViewModel2, "this$0");
          searchViewModel2.logger.logError("getProductsOnCarCounter", th);
          break;
        }
      default:
        {
          SearchViewModel searchViewModel3 = model;
          Throwable th2 = (Throwable) p0;
          Intrinsics.checkNotNullParameter(searchViewModel3, "this$0");
          // EmptyIoException means no results: a NoResults("search") event is tracked and the
          // state becomes Empty rather than Error.
          if (th2 instanceof EmptyIoException) {
            searchViewModel3.analytics.track(new ErrorEvent.NoResults("search"));
            searchViewModel3.mutableState.j(SearchState.Empty.INSTANCE);
            break;
          } else {
            v_2<SearchState> behavior = searchViewModel3.mutableState;
            String message = th2.getMessage();
            // A null message becomes an empty string, so the Error state always carries a non-null
            // text; an IOException without a message gives Error("").
            if (message == null) {
              message = "";
            }
            behavior.j(new SearchState.Error(message));
            break;
          }
        }
    }
  }

  /**
   * Argument order matters: p0 is the search products and p1 the cart products, and they go into
   * ProductsAndCart in that order.
   */
  @Override
  public final Object d(Object p0, Object p1) {
    SearchViewModel searchViewModel = model;
    List list = (List) p0;
    List list2 = (List) p1;
    Intrinsics.checkNotNullParameter(searchViewModel, "this$0");
    Transformer<ProductsAndCart, List<Product>> resultsMapper = searchViewModel.resultsMapper;
    // Either list being null throws NullPointerException naming searchProducts or cartProducts
    // before the mapper runs.
    Intrinsics.checkNotNullExpressionValue(list, "searchProducts");
    Intrinsics.checkNotNullExpressionValue(list2, "cartProducts");
    return resultsMapper.transform(new ProductsAndCart(list, list2));
  }

  public SearchResultConsumer(SearchViewModel searchViewModel, int i) {
    this.kind = i;
    this.model = searchViewModel;
  }
}
