/*
 * Handles three callbacks for the final user registration view model, chosen by kind. Kind 0
 * builds a WhatsApp URL from the received string and sends a ContactSupport navigation action.
 * Kind 1 replaces liveUserData with a copy of the current registration state whose first flag is
 * true. Any other kind logs a throwable under "getSelectedCountryInfo".
 */
package app.auth.callbacks;

import androidx.lifecycle.v_2;

import com.bumptech.glide.f_2;
import com.jalridor.android.R;
import com.jalridor.auth.viewModels.FinalUserRegistrationViewModel;
import ui.country.RegistrationState;

public final class FinalUserRegistrationConsumer implements hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final FinalUserRegistrationViewModel viewModel;

    public FinalUserRegistrationConsumer(FinalUserRegistrationViewModel finalUserRegistrationViewModel, int i) {
        this.kind = i;
        this.viewModel = finalUserRegistrationViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        RegistrationState updatedState;
        int kind = this.kind;
        FinalUserRegistrationViewModel finalUserRegistrationViewModel = this.viewModel;
        switch (kind) {
            case 0:
                String string = finalUserRegistrationViewModel.resourceProvider.getFormattedString(R.string.whatsApp_url, new String[]{(String) obj});
                f_2.N(finalUserRegistrationViewModel.liveNavigationEvent, new NavigationAction.ContactSupport(string));
                return;
            case 1:
                v_2<RegistrationState> liveState = finalUserRegistrationViewModel.liveUserData;
                // Kind 1 ignores obj and reads the current value through getUserData().getValue()
                // rather than from liveUserData directly.
                RegistrationState state = finalUserRegistrationViewModel.getUserData().getValue();
                if (state != null) {
                    // FinalUserRegistrationErrorHandler.run makes the same copy with false in
                    // place of true. When there is no current value, null is written back.
                    updatedState = RegistrationState.copy$default(state, true, null, 2);
                } else {
                    updatedState = null;
                }
                liveState.j(updatedState);
                return;
            default:
                Throwable error = (Throwable) obj;
                finalUserRegistrationViewModel.logger.logError("getSelectedCountryInfo", error);
                return;
        }
    }
}
