/*
 * Dispatches BasketViewModel callbacks by an integer kind fixed at construction. One object can
 * act as an error or warnings consumer, a mapper or an action, depending on which interface the
 * caller invokes and which kind it was built with. Every branch works on the shared
 * BasketViewModel: it reads the current model from state and writes a modified copy to
 * basketState, sends events with messages, or logs through logger. The kind 0 mapper turns a false
 * flag into an EmptyIoException, and the kind 1 consumer recognises that exception and records it
 * in the state.
 */
package app.mapper;

import androidx.lifecycle.v_2;

import app.checkout.BasketUiModel;
import app.checkout.ViewEvent;
import app.contract.Transformer;
import app.error.EmptyIoException;
import app.deeplink.AnalyticsScreen;
import app.optional.Option;

import cart.BasketWarning;
import cart.RemoteWarning;
import cart.Warning;

import com.bumptech.glide.f_2;
import com.jalridor.basket.viewModels.BasketViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import functions.Action;
import functions.Consumer;
import functions.Mapper;
import io.reactivex.rxjava3.core.Observable;

public final class BasketCartHandler implements Mapper, Consumer, Action {

    /**
     * Selects the branch in accept and apply, while run ignores it. Kinds without a case of their
     * own fall to each switch's default.
     */
    public final int kind;

    public final BasketViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // Cases 1, 3 and 5 and the default cast the value to Throwable, and case 2 casts it to
        // List. A kind paired with the wrong value type fails with ClassCastException.
        switch (this.kind) {
            case 1:
                BasketViewModel basketViewModel = this.viewModel;
                Throwable error2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(basketViewModel, "this$0");
                // Both branches start from state and write the copy to basketState, and they write
                // null when state holds no model. The EmptyIoException copy carries true in the
                // eleventh value argument, where the other branch and run carry false.
                if (error2 instanceof EmptyIoException) {
                    v_2<BasketUiModel> stateData = basketViewModel.basketState;
                    BasketUiModel currentModel = (BasketUiModel) basketViewModel.state.d();
                    stateData.j(currentModel != null ? BasketUiModel.copy(currentModel, null, null, null, null, false, false, false, null, 0.0, null, true, null, 3039) : null);
                    return;
                } else {
                    v_2<BasketUiModel> stateData2 = basketViewModel.basketState;
                    BasketUiModel currentModel2 = (BasketUiModel) basketViewModel.state.d();
                    stateData2.j(currentModel2 != null ? BasketUiModel.copy(currentModel2, null, null, null, null, false, false, false, null, 0.0, null, false, null, 4063) : null);
                    return;
                }
            case 2:
                BasketViewModel basketViewModel2 = this.viewModel;
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(basketViewModel2, "this$0");
                Intrinsics.checkNotNullExpressionValue(list2, "warnings");
                // An empty list skips the transformer entirely. A non-empty list still posts no
                // dialog when unwrap yields null.
                if (!list2.isEmpty()) {
                    Warning warning = (Warning) ((Option) basketViewModel2.warningOptionTransformer.transform(list2)).unwrap();
                    if (warning != null) {
                        f_2.N(basketViewModel2.messages, new ViewEvent.ShowWarningDialogEvent(warning.title, warning.message));
                    }
                }
                return;
            case 3:
                BasketViewModel basketViewModel3 = this.viewModel;
                Throwable error3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(basketViewModel3, "this$0");
                // Errors of kinds 3 and 5 are only logged, under different tags, and the state and
                // messages stay untouched.
                basketViewModel3.logger.logError("getSelectedClientBasketActivity", error3);
                return;
            case 5:
                BasketViewModel basketViewModel5 = this.viewModel;
                Throwable error5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(basketViewModel5, "this$0");
                basketViewModel5.logger.logError("refreshCart", error5);
                return;
            default:
                BasketViewModel basketViewModel4 = this.viewModel;
                Throwable error4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(basketViewModel4, "this$0");
                Intrinsics.checkNotNullExpressionValue(error4, "it");
                // Kinds 0, 4, 6 and 7, and any other unlisted value, reach this case and hand the
                // error to showError under the deleteUserCartConfirmed tag.
                basketViewModel4.showError("deleteUserCartConfirmed", error4);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                BasketViewModel basketViewModel = this.viewModel;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(basketViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A true flag defers to basketUseCase with Unit as input. A false flag tracks the
                // cart screen and returns an error stream carrying the EmptyIoException singleton,
                // so downstream sees an error rather than an empty result, and accept kind 1 can
                // tell it apart from other failures.
                if (it.booleanValue()) {
                    return basketViewModel.basketUseCase.execute(Unit.INSTANCE);
                }
                basketViewModel.analytics.trackScreen(new AnalyticsScreen("cart"));
                EmptyIoException exception = EmptyIoException.INSTANCE;
                Objects.requireNonNull(exception, "throwable is null");
                return Observable.error(exception);
            // Every kind except 0 lands here, including kind 7 used after the cart's refresh. It
            // maps remote warnings to basket warnings.
            default:
                BasketViewModel basketViewModel2 = this.viewModel;
                List remoteWarnings = (List) obj;
                Intrinsics.checkNotNullParameter(basketViewModel2, "this$0");
                Transformer<List<RemoteWarning>, List<BasketWarning>> transformer = basketViewModel2.warningsTransformer;
                Intrinsics.checkNotNullExpressionValue(remoteWarnings, "remoteWarnings");
                return transformer.transform(remoteWarnings);
        }
    }

    @Override
    public final void run() {
        // Runs the same reset as the non-EmptyIoException branch of accept kind 1, whatever the
        // kind, and writes null when state holds no model.
        BasketViewModel basketViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(basketViewModel, "this$0");
        v_2<BasketUiModel> stateData = basketViewModel.basketState;
        BasketUiModel currentModel = (BasketUiModel) basketViewModel.state.d();
        stateData.j(currentModel != null ? BasketUiModel.copy(currentModel, null, null, null, null, false, false, false, null, 0.0, null, false, null, 4063) : null);
    }

    public BasketCartHandler(BasketViewModel basketViewModel, int i) {
        this.kind = i;
        this.viewModel = basketViewModel;
    }
}
