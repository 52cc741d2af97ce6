/*
 * Handles basket loading, client selection, checkout warnings and error reporting for
 * BasketViewModel, with the integer kind chosen at construction selecting the accept branch.
 * accept writes a copy of the model from state into basketState, posts view events through
 * messages, or logs and shows errors. apply and run ignore the kind: apply maps remote warnings to
 * basket warnings, and run posts the confirm-empty-cart message. Kind 4, fed a Disposable, writes
 * true in the same argument slot where kind 0 writes false with the same final number, so the two
 * can mark the start and end of one load.
 */
package app.mapper;

import androidx.lifecycle.v_2;

import app.analytics3.AnalyticsEvent;
import app.checkout.BasketUiModel;
import app.checkout.ProductUiModel;
import app.checkout.ViewEvent;
import app.contract.Transformer;
import app.optional.Option;
import app.optional.Some;

import cart.BasketInfo;
import cart.BasketWarning;
import cart.RemoteWarning;
import cart.Warning;

import kotlin.collections.EmptyList;

import com.bumptech.glide.f_2;
import com.jalridor.android.R;
import com.jalridor.basket.viewModels.BasketViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;
import functions.Action;
import functions.Consumer;
import functions.Mapper;

import kotlin.collections.CollectionsKt;

public final class BasketLoadHandler implements Consumer, Mapper, Action {

    public final int kind;

    public final BasketViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // The BasketInfo value is never read; it only triggers the flag-false copy, which is
            // the same call as BasketCartHandler.run.
            case 0:
                BasketViewModel basketViewModel = this.viewModel;
                BasketInfo basketInfo = (BasketInfo) obj;
                Intrinsics.checkNotNullParameter(basketViewModel, "this$0");
                v_2<BasketUiModel> stateData = basketViewModel.basketState;
                BasketUiModel currentModel = (BasketUiModel) basketViewModel.state.d();
                stateData.j(currentModel != null ? BasketUiModel.copy(currentModel, null, null, null, null, false, false, false, null, 0.0, null, false, null, 4063) : null);
                return;
            case 1:
                BasketViewModel basketViewModel2 = this.viewModel;
                Throwable error2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(basketViewModel2, "this$0");
                basketViewModel2.logger.logError("getBasketInfo", error2);
                return;
            // Kinds 2 and 6 are labelled only to share the default body. All of them report the
            // throwable through showError under the decreaseProductBasket tag.
            case 2:
            case 6:
            default:
                BasketViewModel basketViewModel3 = this.viewModel;
                Throwable error3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(basketViewModel3, "this$0");
                Intrinsics.checkNotNullExpressionValue(error3, "it");
                basketViewModel3.showError("decreaseProductBasket", error3);
                return;
            case 3:
                BasketViewModel basketViewModel4 = this.viewModel;
                Option option = (Option) obj;
                Intrinsics.checkNotNullParameter(basketViewModel4, "this$0");
                v_2<BasketUiModel> stateData2 = basketViewModel4.basketState;
                BasketUiModel currentModel2 = (BasketUiModel) basketViewModel4.state.d();
                BasketUiModel updatedModel = null;
                // The client option goes into the eighth value argument. Its not-null check runs
                // only when a current model exists; with no model, null is written and the option
                // is dropped.
                if (currentModel2 != null) {
                    Intrinsics.checkNotNullExpressionValue(option, "client");
                    updatedModel = BasketUiModel.copy(currentModel2, null, null, null, null, false, false, false, option, 0.0, null, false, null, 3967);
                }
                stateData2.j(updatedModel);
                return;
            case 4:
                BasketViewModel basketViewModel5 = this.viewModel;
                // The Disposable only signals the subscription and is not kept. The copy puts true
                // in the sixth value argument, where completion handlers such as kind 0 put false.
                Disposable completionEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(basketViewModel5, "this$0");
                v_2<BasketUiModel> stateData3 = basketViewModel5.basketState;
                BasketUiModel currentModel3 = (BasketUiModel) basketViewModel5.state.d();
                stateData3.j(currentModel3 != null ? BasketUiModel.copy(currentModel3, null, null, null, null, false, true, false, null, 0.0, null, false, null, 4063) : null);
                return;
            case 5:
                BasketViewModel basketViewModel6 = this.viewModel;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(basketViewModel6, "this$0");
                // With no warnings, a BeginCheckoutEvent is built from basketState and the dismiss
                // event is sent. With warnings, only a Some from the transformer posts a dialog,
                // and a none option posts nothing.
                if (list.isEmpty()) {
                    BasketUiModel currentModel4 = basketViewModel6.basketState.d();
                    List<ProductUiModel> list2 = currentModel4 != null ? currentModel4.products : null;
                    // The event's item list has one element, the text form of the whole product
                    // list. With no model or null products it falls back to EmptyList, which gives
                    // "[]", together with a total of 0.0 and a size of 0.
                    String string = String.valueOf(list2 == null ? EmptyList.INSTANCE : list2);
                    BasketUiModel currentModel5 = basketViewModel6.basketState.d();
                    double d = currentModel5 != null ? currentModel5.rawTotal : 0.0;
                    BasketUiModel currentModel6 = basketViewModel6.basketState.d();
                    List<ProductUiModel> list3 = currentModel6 != null ? currentModel6.products : null;
                    int size = list3 != null ? list3.size() : 0;
                    basketViewModel6.analytics.track(new AnalyticsEvent.BeginCheckoutEvent(CollectionsKt.listOf(string), d, size));
                    f_2.N(basketViewModel6.messages, ViewEvent.DismissEvent.INSTANCE);
                } else {
                    Option<Warning> optionA = basketViewModel6.warningOptionTransformer.transform(list);
                    if (optionA instanceof Some) {
                        Warning warning = (Warning) ((Some) optionA).value;
                        f_2.N(basketViewModel6.messages, new ViewEvent.ShowWarningDialogEvent(warning.title, warning.message));
                    }
                }
                // Runs after either branch, so the state copy is written whether a dialog, a
                // dismiss or neither was sent.
                v_2<BasketUiModel> stateData4 = basketViewModel6.basketState;
                BasketUiModel currentModel7 = (BasketUiModel) basketViewModel6.state.d();
                stateData4.j(currentModel7 != null ? BasketUiModel.copy(currentModel7, null, null, null, null, false, false, false, null, 0.0, null, false, null, 3071) : null);
                return;
            case 7:
                BasketViewModel basketViewModel7 = this.viewModel;
                Throwable error4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(basketViewModel7, "this$0");
                basketViewModel7.logger.logError("contactMuniOnWhatsApp", error4);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Applies the same mapping as the default apply of BasketCartHandler, but here for every
        // kind.
        BasketViewModel basketViewModel = this.viewModel;
        List remoteWarnings = (List) obj;
        Intrinsics.checkNotNullParameter(basketViewModel, "this$0");
        Transformer<List<RemoteWarning>, List<BasketWarning>> transformer = basketViewModel.warningsTransformer;
        Intrinsics.checkNotNullExpressionValue(remoteWarnings, "remoteWarnings");
        return transformer.transform(remoteWarnings);
    }

    @Override
    public final void run() {
        BasketViewModel basketViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(basketViewModel, "this$0");
        // Posts the basket_confirm_empty_cart text read from settings, whatever the kind.
        f_2.N(basketViewModel.messages, new ViewEvent.ShowMessageEvent(basketViewModel.settings.getString(R.string.basket_confirm_empty_cart)));
    }

    public BasketLoadHandler(BasketViewModel basketViewModel, int i) {
        this.kind = i;
        this.viewModel = basketViewModel;
    }
}
