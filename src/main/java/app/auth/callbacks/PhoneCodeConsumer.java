/*
 * Combines three callback roles for the phone code view model. apply runs secondUseCase with Unit
 * and passes a TokenPairFunction built over the received TokenWhatsAppModel to n on the result.
 * run replaces liveCodeState with a copy of the current code state with both flags false. accept,
 * chosen by kind, either turns a string into a WhatsApp ContactMuniEvent (kind 1) or handles a
 * verification failure (any other kind). apply and run ignore kind.
 */
package app.auth.callbacks;

import androidx.lifecycle.v_2;

import app.auth.TokenWhatsAppModel;
import app.core.SettingsHolder;
import app.mappers.TokenPairFunction;
import app.signin.ui.PhoneEvent;
import app.signin.ui.WhatsAppCodeUiModel;
import com.bumptech.glide.f_2;
import com.jalridor.android.R;
import com.jalridor.auth.viewModels.PhoneCodeViewModel;
import networkerror.ServerException;

public final class PhoneCodeConsumer implements hr.a_2, hr.d_2, hr.g_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final PhoneCodeViewModel viewModel;

    public PhoneCodeConsumer(PhoneCodeViewModel phoneCodeViewModel, int i) {
        this.kind = i;
        this.viewModel = phoneCodeViewModel;
    }

    @Override // hr.g_2
    public final Object apply(Object obj) {
        // The received model is handed to TokenPairFunction together with the constant 20 as
        // given.
        PhoneCodeViewModel phoneCodeViewModel = this.viewModel;
        TokenWhatsAppModel tokenWhatsAppModel = (TokenWhatsAppModel) obj;
        return phoneCodeViewModel.secondUseCase.n0(kotlin.Unit.INSTANCE).n(new TokenPairFunction(tokenWhatsAppModel, 20));
    }

    @Override // hr.a_2
    public final void run() {
        WhatsAppCodeUiModel resetState;
        PhoneCodeViewModel phoneCodeViewModel = this.viewModel;
        v_2<WhatsAppCodeUiModel> liveState = phoneCodeViewModel.liveCodeState;
        // A missing current value is written back as null.
        WhatsAppCodeUiModel state = phoneCodeViewModel.getCodeState().getValue();
        if (state != null) {
            resetState = WhatsAppCodeUiModel.copy$default(state, false, false, 1);
        } else {
            resetState = null;
        }
        liveState.j(resetState);
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        int kind = this.kind;
        PhoneCodeViewModel phoneCodeViewModel = this.viewModel;
        switch (kind) {
            // Kind 0 has no case of its own, so it lands in the failure branch along with every
            // kind other than 1.
            case 1:
                String it = (String) obj;
                SettingsHolder settingsHolder = phoneCodeViewModel.resourceProvider;
                String url = settingsHolder.getFormattedString(R.string.whatsApp_url, new String[]{it});
                f_2.N(phoneCodeViewModel.liveNavigationEvent, new PhoneEvent.ContactMuniEvent(url));
                return;
            default:
                Throwable error = (Throwable) obj;
                // The code "INVALID_VERIFICATION_CODE" sends PhoneStartEvent, and "USER_NOT_FOUND"
                // shows the user-not-found string. Any other server code, and any non-server
                // error, goes to handleError with tag "setPhoneCodeData".
                if (error instanceof ServerException) {
                    ServerException serverException = (ServerException) error;
                    String code = serverException.getCode();
                    if (ss.j_2.b(code, "INVALID_VERIFICATION_CODE")) {
                        f_2.N(phoneCodeViewModel.liveNavigationEvent, PhoneEvent.PhoneStartEvent.INSTANCE);
                    } else if (ss.j_2.b(code, "USER_NOT_FOUND")) {
                        f_2.N(phoneCodeViewModel.liveNavigationEvent,
                                new PhoneEvent.ShowErrorEvent(phoneCodeViewModel.resourceProvider.getString(R.string.user_not_found_error_text)));
                    } else {
                        phoneCodeViewModel.handleError("setPhoneCodeData", serverException);
                    }
                } else {
                    phoneCodeViewModel.handleError("setPhoneCodeData", error);
                }
                // Whichever branch ran above, the code state is reset afterwards with both flags
                // false, including for the two mapped codes.
                v_2<WhatsAppCodeUiModel> liveState = phoneCodeViewModel.liveCodeState;
                WhatsAppCodeUiModel state = phoneCodeViewModel.getCodeState().getValue();
                liveState.j(state != null ? WhatsAppCodeUiModel.copy$default(state, false, false, 1) : null);
                return;
        }
    }
}
