/*
 * Drives feedbackState through a feedback request by type code. Type 0 sets loading when a
 * subscription starts. Type 1 fills in the first name and the order and delivery reasons from a
 * profile-and-reasons pair. Any other type clears loading and reports a sendFeedback error. Each
 * branch copies the current model and changes only its own fields, so a null model stays null.
 */
package app.orders7;

import com.jalridor.orders.viewmodels.FeedbackViewModel;
import app.orders3.FeedbackReasons;
import app.orders5.FeedbackUiModel;
import app.orders5.MessageEvent;
import app.profile.Profile;

public final class FeedbackResultConsumer implements hr.d_2 {
    public final int type;
    public final FeedbackViewModel viewModel;

    public FeedbackResultConsumer(FeedbackViewModel feedbackViewModel, int i) {
        this.type = i;
        this.viewModel = feedbackViewModel;
    }

    @Override
    public final void accept(Object obj) {
        FeedbackUiModel feedbackUiModel = null;
        switch (this.type) {
            case 0:
                FeedbackViewModel feedbackViewModel = this.viewModel;
                // The incoming object is a Disposable, and it is passed through fr.b_2.from only.
                // Nothing from it reaches the state.
                fr.b_2 completionEvent = fr.b_2.from((io.reactivex.rxjava3.disposables.Disposable) obj);
                ss.j_2.g(feedbackViewModel, "this$0");
                androidx.lifecycle.v_2<FeedbackUiModel> mutableLiveData = feedbackViewModel.feedbackState;
                if (mutableLiveData.d() != null) {
                    feedbackUiModel = mutableLiveData.d().copy(true, mutableLiveData.d().isSuccess(), mutableLiveData.d().getFirstName(), mutableLiveData.d().getOrderReasons(), mutableLiveData.d().getDeliveryReasons());
                }
                mutableLiveData.j(feedbackUiModel);
                return;
            case 1:
                FeedbackViewModel feedbackViewModel2 = this.viewModel;
                kotlin.Pair reasonItem = (kotlin.Pair) obj;
                ss.j_2.g(feedbackViewModel2, "this$0");
                // The pair must hold a Profile first and FeedbackReasons second. Any other
                // arrangement fails the casts with ClassCastException.
                Profile profile = (Profile) reasonItem.getFirst();
                FeedbackReasons feedbackReasons = (FeedbackReasons) reasonItem.getSecond();
                androidx.lifecycle.v_2<FeedbackUiModel> mutableLiveData2 = feedbackViewModel2.feedbackState;
                if (mutableLiveData2.d() != null) {
                    // Keeps the current loading and success values, so filling in the reasons
                    // leaves a loading phase begun by type 0 in place.
                    feedbackUiModel = mutableLiveData2.d().copy(mutableLiveData2.d().getLoading(), mutableLiveData2.d().isSuccess(), profile.getFirstName(), feedbackReasons.order, feedbackReasons.delivery);
                }
                mutableLiveData2.j(feedbackUiModel);
                return;
            default:
                FeedbackViewModel feedbackViewModel3 = this.viewModel;
                Throwable th = (Throwable) obj;
                ss.j_2.g(feedbackViewModel3, "this$0");
                androidx.lifecycle.v_2<FeedbackUiModel> mutableLiveData3 = feedbackViewModel3.feedbackState;
                if (mutableLiveData3.d() != null) {
                    feedbackUiModel = mutableLiveData3.d().copy(false, mutableLiveData3.d().isSuccess(), mutableLiveData3.d().getFirstName(), mutableLiveData3.d().getOrderReasons(), mutableLiveData3.d().getDeliveryReasons());
                }
                // The state is updated before the message event is posted and the error is logged,
                // both under sendFeedback.
                mutableLiveData3.j(feedbackUiModel);
                ss.j_2.f(th, "it");
                com.bumptech.glide.f_2.N(feedbackViewModel3.errorState, new MessageEvent.ShowMessageEvent("sendFeedback"));
                feedbackViewModel3.logger.logError("sendFeedback", th);
                return;
        }
    }
}
