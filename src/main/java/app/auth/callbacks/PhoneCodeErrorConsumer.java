/*
 * Handles four callbacks for the phone code view model, chosen by kind. Kind 0 passes a received
 * token to thirdSingle.transform and sends PhoneRetryEvent. Kind 1 logs a WhatsApp contact
 * failure. Kind 2 tracks a successful phone verification in analytics. Any other kind logs a
 * sign-in failure and resets the code state.
 */
package app.auth.callbacks;

import androidx.lifecycle.v_2;

import analytics.onboarding.OnboardingEvent;
import app.auth.TokenModel;
import app.signin.ui.PhoneEvent;
import app.signin.ui.WhatsAppCodeUiModel;
import com.bumptech.glide.f_2;
import com.jalridor.auth.viewModels.PhoneCodeViewModel;

public final class PhoneCodeErrorConsumer implements hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final PhoneCodeViewModel viewModel;

    public PhoneCodeErrorConsumer(PhoneCodeViewModel phoneCodeViewModel, int i) {
        this.kind = i;
        this.viewModel = phoneCodeViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        int kind = this.kind;
        PhoneCodeViewModel phoneCodeViewModel = this.viewModel;
        switch (kind) {
            case 0:
                TokenModel tokenModel = (TokenModel) obj;
                // The token is handed to thirdSingle before the retry event is sent.
                phoneCodeViewModel.thirdSingle.transform(tokenModel.getToken());
                f_2.N(phoneCodeViewModel.liveNavigationEvent, PhoneEvent.PhoneRetryEvent.INSTANCE);
                return;
            case 1:
                Throwable error = (Throwable) obj;
                phoneCodeViewModel.logger.logError("contactMuniOnWhatsApp", error);
                return;
            case 2:
                // Kind 2 ignores obj.
                phoneCodeViewModel.analytics.track(OnboardingEvent.VerifyPhoneSuccessfullyEvent.INSTANCE);
                return;
            default:
                Throwable signInError = (Throwable) obj;
                phoneCodeViewModel.logger.logError("onSignInComplete", signInError);
                // PhoneCodeSubscriber kind 3 creates this consumer with kind 3 as its error
                // callback, so sign-in failures end here. Both flags are cleared, and a missing
                // state is written back as null.
                v_2<WhatsAppCodeUiModel> liveState = phoneCodeViewModel.liveCodeState;
                WhatsAppCodeUiModel state = phoneCodeViewModel.getCodeState().getValue();
                liveState.j(state != null ? WhatsAppCodeUiModel.copy$default(state, false, false, 1) : null);
                return;
        }
    }
}
