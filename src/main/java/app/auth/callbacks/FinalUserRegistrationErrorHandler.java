/*
 * Acts as both an error consumer and a completion action for the final user registration view
 * model. accept logs the throwable under "contactMuniOnWhatsApp". run replaces liveUserData with a
 * copy of the current registration state whose first flag is false, which is the counterpart of
 * FinalUserRegistrationConsumer kind 1.
 */
package app.auth.callbacks;

import androidx.lifecycle.v_2;

import com.jalridor.auth.viewModels.FinalUserRegistrationViewModel;
import ui.country.RegistrationState;

public final class FinalUserRegistrationErrorHandler implements hr.d_2, hr.a_2 {
    public final FinalUserRegistrationViewModel viewModel;

    public FinalUserRegistrationErrorHandler(FinalUserRegistrationViewModel finalUserRegistrationViewModel) {
        this.viewModel = finalUserRegistrationViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        this.viewModel.logger.logError("contactMuniOnWhatsApp", (Throwable) obj);
    }

    @Override // hr.a_2
    public final void run() {
        RegistrationState updatedState;
        FinalUserRegistrationViewModel finalUserRegistrationViewModel = this.viewModel;
        v_2<RegistrationState> liveState = finalUserRegistrationViewModel.liveUserData;
        // If getUserData has no value, null is written back instead of a copy.
        RegistrationState state = finalUserRegistrationViewModel.getUserData().getValue();
        if (state != null) {
            updatedState = RegistrationState.copy$default(state, false, null, 2);
        } else {
            updatedState = null;
        }
        liveState.j(updatedState);
    }
}
