/*
 * Supports receipt creation and order cancellation on the end-user detail screen. apply passes a
 * fetched EndUserOrderDetail to receiptGenerator.n0 and returns what comes back. accept, chosen by
 * the type code, sets or clears the loading flag, hands a CreateReceiptEvent or ShareReceiptEvent
 * to errorState when file data or a string arrives, and passes failures to onError under a tag.
 * Branches 0 and 3 both clear loading, but 0 copies from detailLiveData and 3 from detailState, so
 * they can act on different values.
 */
package app.orders7;

import com.jalridor.orders.viewmodels.EndUserOrderDetailViewModel;
import app.livedata.SingleEvent;
import app.orders3.EndUserOrderDetail;
import app.orders5.OrderDetailUiModel;
import app.orders5.UiEvent2;
import app.orders.GenerateFileData;

import java.io.IOException;

public final class EndUserOrderStepConsumer implements hr.d_2, hr.g_2 {

    /**
     * Case labels appear in the order 0, 6, 2, 3, 4, 5, which has no effect on dispatch. Type 1,
     * and any value outside 0 and 2 to 6, reaches the default branch.
     */
    public final int type;
    public final EndUserOrderDetailViewModel viewModel;

    @Override
    public final void accept(Object obj) throws IOException {
        OrderDetailUiModel orderDetailUiModel = null;
        switch (this.type) {
            case 0:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel = this.viewModel;
                Throwable th = (Throwable) obj;
                ss.j_2.g(endUserOrderDetailViewModel, "this$0");
                // The throwable is not read. orderDetailUiModel is still null at this point, so an
                // empty detailLiveData leads to null in detailState.
                endUserOrderDetailViewModel.detailState.j(endUserOrderDetailViewModel.detailLiveData.getValue() != null ? ((OrderDetailUiModel) endUserOrderDetailViewModel.detailLiveData.getValue()).withLoading(false) : orderDetailUiModel);
                return;
            case 6:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel2 = this.viewModel;
                Throwable th2 = (Throwable) obj;
                ss.j_2.g(endUserOrderDetailViewModel2, "this$0");
                ss.j_2.f(th2, "it");
                endUserOrderDetailViewModel2.onError("onRejectReasonSelected", th2);
                return;
            case 2:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel3 = this.viewModel;
                GenerateFileData generateFileData = (GenerateFileData) obj;
                ss.j_2.g(endUserOrderDetailViewModel3, "this$0");
                // errorState carries one-off UI events wrapped in SingleEvent. Here the event
                // carries the generated receipt data, not an error.
                androidx.lifecycle.v_2<SingleEvent<UiEvent2>> mutableLiveData = endUserOrderDetailViewModel3.errorState;
                ss.j_2.f(generateFileData, "generateFileData");
                com.bumptech.glide.f_2.N(mutableLiveData, new UiEvent2.CreateReceiptEvent(generateFileData));
                return;
            case 3:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel4 = this.viewModel;
                Throwable th3 = (Throwable) obj;
                ss.j_2.g(endUserOrderDetailViewModel4, "this$0");
                endUserOrderDetailViewModel4.detailState.j(endUserOrderDetailViewModel4.detailState.d() != null ? endUserOrderDetailViewModel4.detailState.d().withLoading(false) : null);
                return;
            case 4:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel5 = this.viewModel;
                String str2 = (String) obj;
                ss.j_2.g(endUserOrderDetailViewModel5, "this$0");
                androidx.lifecycle.v_2<SingleEvent<UiEvent2>> mutableLiveData2 = endUserOrderDetailViewModel5.errorState;
                ss.j_2.f(str2, "generateFileData");
                // A plain string is wrapped in a ShareReceiptEvent, whereas branch 2 wraps
                // GenerateFileData in a CreateReceiptEvent.
                com.bumptech.glide.f_2.N(mutableLiveData2, new UiEvent2.ShareReceiptEvent(str2));
                return;
            case 5:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel6 = this.viewModel;
                fr.b_2 completionEvent = (fr.b_2) obj;
                ss.j_2.g(endUserOrderDetailViewModel6, "this$0");
                // Turns loading on from the current detailState value. A null value stays null.
                endUserOrderDetailViewModel6.detailState.j(endUserOrderDetailViewModel6.detailState.d() != null ? endUserOrderDetailViewModel6.detailState.d().withLoading(true) : null);
                return;
            // Type 1 and unknown codes end here. obj must be a Throwable, or the cast fails with
            // ClassCastException.
            default:
                EndUserOrderDetailViewModel endUserOrderDetailViewModel7 = this.viewModel;
                Throwable th4 = (Throwable) obj;
                ss.j_2.g(endUserOrderDetailViewModel7, "this$0");
                ss.j_2.f(th4, "it");
                endUserOrderDetailViewModel7.onError("cancelOrderInProgress", th4);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        EndUserOrderDetailViewModel endUserOrderDetailViewModel = this.viewModel;
        EndUserOrderDetail endUserOrderDetail = (EndUserOrderDetail) obj;
        ss.j_2.g(endUserOrderDetailViewModel, "this$0");
        android.support.v4.media.b_2 receiptGenerator = endUserOrderDetailViewModel.receiptGenerator;
        ss.j_2.f(endUserOrderDetail, "enduserOrderDetail");
        return receiptGenerator.n0(endUserOrderDetail);
    }

    public EndUserOrderStepConsumer(EndUserOrderDetailViewModel endUserOrderDetailViewModel, int i) {
        this.type = i;
        this.viewModel = endUserOrderDetailViewModel;
    }
}
