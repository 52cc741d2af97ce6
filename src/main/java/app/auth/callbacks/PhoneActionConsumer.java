/*
 * Handles six callbacks for the phone sign-in view model, chosen by kind. They cover a WhatsApp
 * contact URL (0), a terms and privacy failure that closes the screen (1), an onViewActive failure
 * (2), a state copy with its second flag set (3), a login failure mapped to messages (4), and a
 * getSelectedCountry failure (5 or above). Kinds 2 and 3 both replace livePhoneState with a copy
 * of the current state, differing only in the first two flags. Kinds 0 and 4 report through
 * postState rather than the navigation holder.
 */
package app.auth.callbacks;

import androidx.lifecycle.v_2;

import app.signin.ui.PhoneNavigationEvent;
import app.signin.ui.PhoneUiModel;
import com.bumptech.glide.f_2;
import com.jalridor.android.R;
import com.jalridor.auth.viewModels.PhoneViewModel;
import networkerror.ServerException;

import java.io.IOException;

public final class PhoneActionConsumer implements hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final PhoneViewModel viewModel;

    public PhoneActionConsumer(PhoneViewModel phoneViewModel, int i) {
        this.kind = i;
        this.viewModel = phoneViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) throws IOException {
        PhoneUiModel resetState;
        int kind = this.kind;
        PhoneViewModel phoneViewModel = this.viewModel;
        // Starts null so kind 3 writes null when the phone state has no value.
        PhoneUiModel phoneUiModel = null;
        switch (kind) {
            case 0:
                String it = (String) obj;
                String url = phoneViewModel.resourceProvider.getFormattedString(R.string.whatsApp_url, new String[]{it});
                phoneViewModel.postState(new PhoneNavigationEvent.ContactMuniEvent(url));
                return;
            case 1:
                Throwable error = (Throwable) obj;
                // Kind 1 sends the close event before logging and does not touch livePhoneState.
                f_2.N(phoneViewModel.liveNavigationEvent, PhoneNavigationEvent.CloseScreenEvent.INSTANCE);
                phoneViewModel.logger.logError("onTermsAndConditionsAndPrivacyPolicyClick", error);
                return;
            case 2:
                Throwable viewError = (Throwable) obj;
                v_2<PhoneUiModel> liveState = phoneViewModel.livePhoneState;
                // Kind 2 reads liveState directly, while kind 3 reads getPhoneState().getValue().
                // The reset copy clears both leading flags before handleError runs.
                PhoneUiModel state = liveState.d();
                if (state != null) {
                    resetState = PhoneUiModel.copy$default(state, false, false, null, false, 13);
                } else {
                    resetState = null;
                }
                liveState.j(resetState);
                phoneViewModel.handleError("onViewActive", viewError);
                return;
            case 3:
                v_2<PhoneUiModel> loadingLiveState = phoneViewModel.livePhoneState;
                // Kind 3 ignores obj and copies the state with its second flag true, the opposite
                // of kind 2's reset.
                PhoneUiModel currentState = phoneViewModel.getPhoneState().getValue();
                if (currentState != null) {
                    phoneUiModel = PhoneUiModel.copy$default(currentState, false, true, null, false, 13);
                }
                loadingLiveState.j(phoneUiModel);
                return;
            case 4:
                Throwable loginError = (Throwable) obj;
                // Only a ServerException with code "USER_NOT_FOUND" or
                // "USER_NOT_FOUND_IN_WHITELIST" shows a dedicated string resource. A
                // ServerException with any other code, or an IOException, goes to handleError with
                // tag "attemptToLogin".
                if (loginError instanceof ServerException) {
                    String code = ((ServerException) loginError).getCode();
                    if (ss.j_2.b(code, "USER_NOT_FOUND")) {
                        phoneViewModel.postState(new PhoneNavigationEvent.ShowErrorEvent(phoneViewModel.resourceProvider.getString(R.string.user_not_found_error_text)));
                        return;
                    } else if (ss.j_2.b(code, "USER_NOT_FOUND_IN_WHITELIST")) {
                        phoneViewModel.postState(new PhoneNavigationEvent.ShowErrorEvent(phoneViewModel.resourceProvider.getString(R.string.user_not_found_in_whitelist)));
                        return;
                    } else {
                        phoneViewModel.handleError("attemptToLogin", loginError);
                        return;
                    }
                }
                phoneViewModel.handleError("attemptToLogin", loginError);
                return;
            default:
                // Any kind of 5 or above only logs; the phone state is left unchanged.
                Throwable countryError = (Throwable) obj;
                phoneViewModel.logger.logError("getSelectedCountry", countryError);
                return;
        }
    }
}
