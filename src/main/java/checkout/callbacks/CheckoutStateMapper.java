/*
 * Turns the checkout form's captured values and the FiscalIdentification emitted upstream into a
 * CheckoutViewState.ErrorState of per-field flags. The constructor stores the form values. apply
 * runs the view model's phone and email validators, checks fields for blanks with StringUtils and
 * scans the address map for blank values. It returns all the flags together with isGuest.
 */
package checkout.callbacks;

import app.checkout2.CheckoutViewState;
import app.checkout2.FilledAddressInfo;
import com.jalridor.checkout.viewmodels.CheckoutViewModel;
import functions.Mapper;
import text.StringUtils;
import app.model.checkout.FiscalIdentification;

import java.util.Map;

public final class CheckoutStateMapper implements Mapper {

  public final CheckoutViewModel viewModel;
  public final String clientMobile;
  public final String clientEmail;
  public final String clientName;
  public final boolean nameRequired;
  public final String leaderName;
  public final String leaderLastName;
  public final String addressLine1;
  public final String addressLine2;
  public final FilledAddressInfo addressInfo;
  public final boolean isGuest;

  public CheckoutStateMapper(
      CheckoutViewModel viewModel,
      String clientMobile,
      String clientEmail,
      String clientName,
      boolean nameRequired,
      String leaderName,
      String leaderLastName,
      String addressLine1,
      String addressLine2,
      FilledAddressInfo addressInfo,
      boolean isGuest) {
    this.viewModel = viewModel;
    this.clientMobile = clientMobile;
    this.clientEmail = clientEmail;
    this.clientName = clientName;
    this.nameRequired = nameRequired;
    this.leaderName = leaderName;
    this.leaderLastName = leaderLastName;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.addressInfo = addressInfo;
    this.isGuest = isGuest;
  }

  @Override
  public final Object apply(Object o) {
    FiscalIdentification checkoutFieldValidationsModel = (FiscalIdentification) o;
    boolean invalidPhoneNumber =
        !viewModel.isValidCodeSource.transform(clientMobile);
    boolean invalidEmail = !viewModel.isValidEmailSource.transform(clientEmail);
    boolean isFiscalIdMandatory = checkoutFieldValidationsModel.isFiscalIdMandatory();
    // Name and mobile count as missing only when nameRequired is true; for example, a blank name
    // with nameRequired false gives false.
    boolean isClientNameEmpty = StringUtils.isBlank(clientName) && nameRequired;
    boolean isClientMobileEmpty = invalidPhoneNumber && nameRequired;
    boolean leaderControlIdEmpty = StringUtils.isBlank(leaderName);
    boolean isLeaderLastNameEmpty = StringUtils.isBlank(leaderLastName);
    // A null email, a blank one, or one the validator rejects all set this flag.
    boolean leaderEmailEmpty = clientEmail == null || StringUtils.isBlank(clientEmail) || invalidEmail;
    // Only when isFiscalIdMandatory holds does a null or blank addressLine1 or addressLine2 set
    // the flag; otherwise it stays false whatever the lines contain.
    boolean leaderFiscalIdEmpty =
        isFiscalIdMandatory
            && (addressLine1 == null
                || StringUtils.isBlank(addressLine1)
                || addressLine2 == null
                || StringUtils.isBlank(addressLine2));
    boolean errorStates = false;
    Map<String, String> addressInfoFinal = addressInfo.getAddressData();
    // The scan stops at the first blank value, and an empty map leaves errorStates false; for
    // example, a map with one blank value and one filled value sets it true.
    if (!addressInfoFinal.isEmpty()) {
      for (Map.Entry<String, String> entry : addressInfoFinal.entrySet()) {
        if (StringUtils.isBlank(entry.getValue())) {
          errorStates = true;
          break;
        }
      }
    }

    // The eight arguments are positional, so their order has to match ErrorState's constructor.
    return new CheckoutViewState.ErrorState(
        isClientNameEmpty,
        isClientMobileEmpty,
        leaderControlIdEmpty,
        isLeaderLastNameEmpty,
        leaderEmailEmpty,
        leaderFiscalIdEmpty,
        errorStates,
        isGuest);
  }
}
