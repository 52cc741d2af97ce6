/*
 * Reacts to feedback screen outcomes for FeedbackViewModel. Type 0 clears the loading flag in
 * feedbackState. Any other type hands a ShowMessageEvent to errorState and logs the error, both
 * under the onViewActive tag. run reuses the type-0 path by calling accept with null.
 */
package app.orders7;

import com.jalridor.orders.viewmodels.FeedbackViewModel;
import app.orders5.FeedbackUiModel;
import app.orders5.MessageEvent;

public final class FeedbackErrorConsumer implements hr.d_2, hr.a_2 {
    /**
     * 0 selects the loading-reset branch. Every other value selects the message-and-log branch.
     */
    public final int type;
    public final FeedbackViewModel viewModel;

    public FeedbackErrorConsumer(FeedbackViewModel feedbackViewModel, int i) {
        this.type = i;
        this.viewModel = feedbackViewModel;
    }

    /** As a final action, type 0 ends loading without an error. */
    @Override
    public final void run() {
        accept(null);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                FeedbackViewModel feedbackViewModel = this.viewModel;
                Throwable th = (Throwable) obj;
                ss.j_2.g(feedbackViewModel, "this$0");
                // The copy keeps the success flag, first name and both reason lists, and sets only
                // loading to false. A null current value stays null. The throwable is never read,
                // which is what lets run pass null into this branch.
                feedbackViewModel.feedbackState.j(feedbackViewModel.feedbackState.d() != null ? feedbackViewModel.feedbackState.d().copy(false, feedbackViewModel.feedbackState.d().isSuccess(), feedbackViewModel.feedbackState.d().getFirstName(), feedbackViewModel.feedbackState.d().getOrderReasons(), feedbackViewModel.feedbackState.d().getDeliveryReasons()) : null);
                return;
            default:
                FeedbackViewModel feedbackViewModel2 = this.viewModel;
                Throwable th2 = (Throwable) obj;
                ss.j_2.g(feedbackViewModel2, "this$0");
                ss.j_2.f(th2, "it");
                // The message event goes to errorState before the throwable reaches
                // logger.logError.
                com.bumptech.glide.f_2.N(feedbackViewModel2.errorState, new MessageEvent.ShowMessageEvent("onViewActive"));
                feedbackViewModel2.logger.logError("onViewActive", th2);
                return;
        }
    }
}
