/*
 * Updates feedbackState for the two outcomes of a feedback request. accept, given a reason item,
 * clears loading and keeps the success flag as it was. run clears loading and sets success to
 * true. Both keep the first name and both reason lists, and both leave a null state as null.
 */
package app.orders7;

import com.jalridor.orders.viewmodels.FeedbackViewModel;
import app.orders5.FeedbackUiModel;

public final class FeedbackLoadingConsumer implements hr.d_2, hr.a_2 {
    public final FeedbackViewModel viewModel;

    public FeedbackLoadingConsumer(FeedbackViewModel feedbackViewModel) {
        this.viewModel = feedbackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FeedbackViewModel feedbackViewModel = this.viewModel;
        // The item is cast but never read. Only its arrival triggers the loading reset.
        fs.i_2 reasonItem = (fs.i_2) obj;
        ss.j_2.g(feedbackViewModel, "this$0");
        feedbackViewModel.feedbackState.j(feedbackViewModel.feedbackState.d() != null ? feedbackViewModel.feedbackState.d().copy(false, feedbackViewModel.feedbackState.d().isSuccess(), feedbackViewModel.feedbackState.d().getFirstName(), feedbackViewModel.feedbackState.d().getOrderReasons(), feedbackViewModel.feedbackState.d().getDeliveryReasons()) : null);
    }

    @Override
    public final void run() {
        FeedbackViewModel feedbackViewModel = this.viewModel;
        ss.j_2.g(feedbackViewModel, "this$0");
        // The only place in this class that sets success, always to true.
        feedbackViewModel.feedbackState.j(feedbackViewModel.feedbackState.d() != null ? feedbackViewModel.feedbackState.d().copy(false, true, feedbackViewModel.feedbackState.d().getFirstName(), feedbackViewModel.feedbackState.d().getOrderReasons(), feedbackViewModel.feedbackState.d().getDeliveryReasons()) : null);
    }
}
