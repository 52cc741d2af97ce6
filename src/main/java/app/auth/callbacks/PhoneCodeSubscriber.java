/*
 * Drives the resend and sign-in steps of the phone code flow. apply, whatever the kind, passes the
 * received AuthPhoneCode's token to thirdSingle.transform and returns a TokenWhatsAppModel of
 * token and refresh token. accept, chosen by kind, does one of three things. Kinds 0, 2 and 4 or
 * above mark the code state, and kind 1 sends a resend failure to handleError. Kind 3 subscribes
 * to secondUseCase with a new kind 4 instance as its subscribe callback, a MultiCallback as its
 * success callback and PhoneCodeErrorConsumer kind 3 as its error callback.
 */
package app.auth.callbacks;

import androidx.appcompat.widget.u0_2;
import androidx.lifecycle.v_2;

import app.auth.AuthPhoneCode;
import app.auth.TokenWhatsAppModel;
import app.callbacks5.MultiCallback;
import app.signin.ui.WhatsAppCodeUiModel;
import com.jalridor.auth.viewModels.PhoneCodeViewModel;
import hv.c0_2;

import java.util.Objects;

public final class PhoneCodeSubscriber implements hr.d_2, hr.g_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final PhoneCodeViewModel viewModel;

    public PhoneCodeSubscriber(PhoneCodeViewModel phoneCodeViewModel, int i) {
        this.kind = i;
        this.viewModel = phoneCodeViewModel;
    }

    @Override // hr.g_2
    public final Object apply(Object obj) {
        PhoneCodeViewModel phoneCodeViewModel = this.viewModel;
        AuthPhoneCode authPhoneCode = (AuthPhoneCode) obj;
        // The token goes to thirdSingle.transform as a side effect before the model is returned.
        phoneCodeViewModel.thirdSingle.transform(authPhoneCode.getToken());
        return new TokenWhatsAppModel(authPhoneCode.getToken(), authPhoneCode.getRefreshToken());
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        int kind = this.kind;
        PhoneCodeViewModel phoneCodeViewModel = this.viewModel;
        // Starts null so the state-marking branches write null when there is no current code
        // state.
        WhatsAppCodeUiModel whatsAppCodeUiModel = null;
        switch (kind) {
            case 0:
                v_2<WhatsAppCodeUiModel> liveState = phoneCodeViewModel.liveCodeState;
                WhatsAppCodeUiModel state = phoneCodeViewModel.getCodeState().getValue();
                if (state != null) {
                    // Sets the second flag true, the opposite of the resets in
                    // PhoneCodeConsumer.run and PhoneCodeErrorConsumer, which clear it.
                    whatsAppCodeUiModel = WhatsAppCodeUiModel.copy$default(state, false, true, 1);
                }
                liveState.j(whatsAppCodeUiModel);
                return;
            case 1:
                Throwable error = (Throwable) obj;
                phoneCodeViewModel.handleError("resendPhoneCodeData", error);
                return;
            case 3:
                fs.i_2 pair = (fs.i_2) obj;
                Object second = pair.C;
                // Only the pair's second element, a TokenWhatsAppModel, is used; the first element
                // is ignored.
                TokenWhatsAppModel tokenModel = (TokenWhatsAppModel) second;
                er.u_2 single = phoneCodeViewModel.secondUseCase.n0(kotlin.Unit.INSTANCE).t(as.a_2.b);
                er.p_2 scheduler = dr.b_2.a();
                // Kind 4 falls to the default branch, so subscribing marks the code state the same
                // way kind 0 does.
                PhoneCodeSubscriber onSubscribe = new PhoneCodeSubscriber(phoneCodeViewModel, 4);
                MultiCallback onSuccess = new MultiCallback(phoneCodeViewModel, tokenModel, 20);
                // Kind 3 of PhoneCodeErrorConsumer logs under "onSignInComplete" and resets the
                // code state.
                PhoneCodeErrorConsumer onError = new PhoneCodeErrorConsumer(phoneCodeViewModel, 3);
                // Subscribes with the subscribe, success and error callbacks, wrapping failures of the subscription itself.
                lr.g_2 observer = new lr.g_2<>(onSuccess, onError);
                Objects.requireNonNull(observer, "observer is null");
                try {
                    rr.h_2.a_2 subscribeObserver = new rr.h_2.a_2<>(observer, onSubscribe);
                    Objects.requireNonNull(subscribeObserver, "observer is null");
                    // A NullPointerException from subscribing is rethrown unchanged. Any other
                    // Throwable is first passed to c0_2.R0 and then rethrown as a
                    // NullPointerException with that Throwable as its cause.
                    try {
                        single.a(new rr.p_2.a_2<>(subscribeObserver, scheduler));
                        return;
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        c0_2.R0(ex);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(ex);
                        throw npe;
                    }
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    throw u0_2.s(ex, "subscribeActual failed", ex);
                }
            default:
                v_2<WhatsAppCodeUiModel> subscribeLiveState = phoneCodeViewModel.liveCodeState;
                WhatsAppCodeUiModel subscribeState = phoneCodeViewModel.getCodeState().getValue();
                if (subscribeState != null) {
                    whatsAppCodeUiModel = WhatsAppCodeUiModel.copy$default(subscribeState, false, true, 1);
                }
                subscribeLiveState.j(whatsAppCodeUiModel);
                return;
        }
    }
}
