/*
 * Stores the checkout form values at construction. Once a FiscalIdentification arrives, it passes
 * them together with it to CheckoutViewModel.buildCheckoutRequest and returns whatever that
 * builds.
 */
package checkout.callbacks;

import app.checkout2.FilledAddressInfo;
import com.jalridor.checkout.viewmodels.CheckoutViewModel;
import functions.Mapper;
import app.model.checkout.FiscalIdentification;

public final class CheckoutSubmitMapper implements Mapper {

  public final CheckoutViewModel viewModel;
  public final FilledAddressInfo addressInfo;
  public final String leaderName;
  public final String leaderLastName;
  public final String clientMobile;
  public final String clientName;
  public final String clientEmail;

  public CheckoutSubmitMapper(
      CheckoutViewModel viewModel,
      FilledAddressInfo addressInfo,
      String leaderName,
      String leaderLastName,
      String clientMobile,
      String clientName,
      String clientEmail) {
    this.viewModel = viewModel;
    this.addressInfo = addressInfo;
    this.leaderName = leaderName;
    this.leaderLastName = leaderLastName;
    this.clientMobile = clientMobile;
    this.clientName = clientName;
    this.clientEmail = clientEmail;
  }

  @Override
  public final Object apply(Object o) {
    FiscalIdentification it = (FiscalIdentification) o;
    // The stored fields go in constructor order with the FiscalIdentification last; an input of
    // any other type throws ClassCastException at the cast above.
    return viewModel.buildCheckoutRequest(
        addressInfo, leaderName, leaderLastName, clientMobile, clientName, clientEmail, it);
  }
}
