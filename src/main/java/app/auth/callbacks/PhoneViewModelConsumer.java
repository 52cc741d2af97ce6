/*
 * Handles four callbacks for the phone view model, chosen by kind. Kind 0 sends a terms and
 * conditions event for a URL. Kind 1 applies a country and SMS flag pair to the phone state and
 * then navigates forward. Kind 2 logs an advertising id failure as a warning, and any other kind
 * logs a feature flag failure as an error.
 */
package app.auth.callbacks;

import androidx.lifecycle.v_2;

import app.livedata.SingleEvent;
import app.signin.ui.PhoneNavigationEvent;
import app.signin.ui.PhoneUiModel;
import com.bumptech.glide.f_2;
import com.jalridor.auth.viewModels.PhoneViewModel;
import com.jalridor.base.data.CountryInfo;

public final class PhoneViewModelConsumer implements hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final PhoneViewModel viewModel;

    public PhoneViewModelConsumer(PhoneViewModel phoneViewModel, int i) {
        this.kind = i;
        this.viewModel = phoneViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        int kind = this.kind;
        PhoneViewModel phoneViewModel = this.viewModel;
        PhoneUiModel phoneUiModel = null;
        switch (kind) {
            case 0:
                String url = (String) obj;
                v_2<SingleEvent<PhoneNavigationEvent>> liveNavigation = phoneViewModel.liveNavigationEvent;
                f_2.N(liveNavigation, new PhoneNavigationEvent.ShowTermsAndConditionsEvent(url));
                return;
            case 1:
                fs.i_2 pair = (fs.i_2) obj;
                CountryInfo countryInfo = (CountryInfo) pair.B;
                // The Boolean is unboxed only when a current state exists, so a null flag throws
                // NullPointerException only in that case.
                Boolean isSmsVerificationEnabled = (Boolean) pair.C;
                v_2<PhoneUiModel> liveState = phoneViewModel.livePhoneState;
                PhoneUiModel state = liveState.d();
                if (state != null) {
                    // The copy clears both leading flags and stores the country's mobile code and
                    // flag URL as a Pair, together with the SMS flag.
                    phoneUiModel = PhoneUiModel.copy$default(state, false, false, new kotlin.Pair<>(countryInfo.getMobileCountryCode(), countryInfo.getFlagUrl()), isSmsVerificationEnabled.booleanValue(), 1);
                }
                liveState.j(phoneUiModel);
                // The forward navigation is sent even when there was no state and null was written
                // back.
                f_2.N(phoneViewModel.liveNavigationEvent, PhoneNavigationEvent.NavigateForwardEvent.INSTANCE);
                return;
            case 2:
                Throwable error = (Throwable) obj;
                phoneViewModel.logger.logWarning("getGoogleAdvertisingId", error);
                return;
            default:
                Throwable flagError = (Throwable) obj;
                phoneViewModel.logger.logError("getFeatureFlag", flagError);
                return;
        }
    }
}
