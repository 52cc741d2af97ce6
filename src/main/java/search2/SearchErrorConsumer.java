/*
 * Handles search view model callbacks, chosen by kind. Kinds 0, 1 and 3 log the Throwable under a
 * fixed operation tag. Any other kind, including 2, turns the error into a ShowMessage effect.
 * apply ignores kind: it passes the received list to historyRepository.m0 and returns that chained
 * with g on l_2.t of the same list.
 */
package search2;

import app.exception.AppException;

import app.livedata.SingleEvent;

import com.jalridor.search.viewmodels.SearchViewModel;

import er.l_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchErrorConsumer implements hr.d_2, hr.g_2 {

  public final int kind;
  public final SearchViewModel model;

  public SearchErrorConsumer(SearchViewModel searchViewModel, int i) {
    this.kind = i;
    this.model = searchViewModel;
  }

  @Override
  public final void accept(Object obj) {
    // 2 and any unknown value fall through to default, the message-posting branch.
    switch (this.kind) {
      case 0:
        SearchViewModel model = this.model;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.logger.logError("enableAutomaticSearch", th);
        return;
      case 1:
        SearchViewModel model2 = this.model;
        Throwable th2 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(model2, "this$0");
        model2.logger.logError("setProductEvents", th2);
        return;
      case 3:
        SearchViewModel model3 = this.model;
        Throwable th3 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(model3, "this$0");
        model3.logger.logError("deleteOrderCoupon", th3);
        return;
      default:
        SearchViewModel model4 = this.model;
        Throwable th4 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(model4, "this$0");
        // An AppException always shows the fixed basket_cannot_add_more_product string, whatever
        // its own message. Other errors show their own message, and one with a null message posts
        // nothing.
        if (th4 instanceof AppException) {
          model4.mutableEvents.postValue(
              new SingleEvent<>(
                  new SearchEffect.ShowMessage(
                      model4.savedState.string2(com.jalridor.android.R.string.basket_cannot_add_more_product))));
        } else {
          String message = th4.getMessage();
          if (message != null) {
            model4.mutableEvents.postValue(new SingleEvent<>(new SearchEffect.ShowMessage(message)));
          }
        }
        return;
    }
  }

  @Override
  public final Object apply(Object obj) {
    SearchViewModel model = this.model;
    List list = (List) obj;
    Intrinsics.checkNotNullParameter(model, "this$0");
    android.support.v4.media.b_2 historyRepository = model.historyRepository;
    // Throws NullPointerException naming "it" if the list is null.
    Intrinsics.checkNotNullExpressionValue(list, "it");
    return historyRepository.m0(list).g(l_2.t(list));
  }
}
