/*
 * Acts as both an error consumer and a completion action for the phone view model. accept logs a
 * throwable under "contactMuniOnWhatsApp". run replaces livePhoneState with a copy of the current
 * phone state with both leading flags false, the same reset that PhoneActionConsumer kind 2
 * applies.
 */
package app.auth.callbacks;

import androidx.lifecycle.v_2;

import app.signin.ui.PhoneUiModel;
import com.jalridor.auth.viewModels.PhoneViewModel;

public final class PhoneErrorAction implements hr.d_2, hr.a_2 {
    public final PhoneViewModel viewModel;

    public PhoneErrorAction(PhoneViewModel phoneViewModel) {
        this.viewModel = phoneViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        this.viewModel.logger.logError("contactMuniOnWhatsApp", (Throwable) obj);
    }

    @Override // hr.a_2
    public final void run() {
        PhoneUiModel resetState;
        PhoneViewModel phoneViewModel = this.viewModel;
        v_2<PhoneUiModel> liveState = phoneViewModel.livePhoneState;
        // A missing current value is written back as null.
        PhoneUiModel state = phoneViewModel.getPhoneState().getValue();
        if (state != null) {
            resetState = PhoneUiModel.copy$default(state, false, false, null, false, 13);
        } else {
            resetState = null;
        }
        liveState.j(resetState);
    }
}
