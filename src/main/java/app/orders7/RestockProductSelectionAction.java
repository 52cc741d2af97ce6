/*
 * Two callbacks for the restock product selection view model. accept logs a Throwable at debug
 * level under the contactMuniOnWhatsApp label. run ends loading by copying the current state with
 * the flag set to false and the product list unchanged.
 */
package app.orders7;

import androidx.lifecycle.v_2;
import com.jalridor.orders.viewmodels.RestockProductSelectionViewModel;
import hr.Action;
import hr.Consumer;
import ss.Intrinsics;

public final class RestockProductSelectionAction implements Consumer, Action {
   public final RestockProductSelectionViewModel viewModel;

   public RestockProductSelectionAction(RestockProductSelectionViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object obj) {
      RestockProductSelectionViewModel model = this.viewModel;
      Throwable it = (Throwable) obj;
      Intrinsics.g(model, "this$0");
      model.logger.logDebugError("contactMuniOnWhatsApp", it);
   }

   @Override
   public final void run() {
      RestockProductSelectionViewModel model = this.viewModel;
      Intrinsics.g(model, "this$0");
      v_2<ProductSelectionUiModel> state = model.stateLiveData;
      ProductSelectionUiModel current = state.d();
      // A null current state is written back as null rather than as a new model.
      state.j(current != null ? current.copy(false, current.products) : null);
   }
}
