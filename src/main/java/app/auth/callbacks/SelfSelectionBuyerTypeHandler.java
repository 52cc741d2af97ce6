/*
 * Handles two outcomes of the buyer-type step on the self-selection screen. Kind 0 copies a loaded
 * profile's buyer type into the session store. Any other kind treats the value as an error: it
 * updates the screen state, posts an error message and logs the error.
 */
package app.auth.callbacks;

import androidx.lifecycle.v_2;

import app.profile.BuyerType;
import app.profile.Profile;
import app.session2.SessionStore;
import app.signin.ui.ScreenEvent;
import app.signin.ui.SelfSelectionUiModel;
import com.jalridor.auth.viewModels.SelfSelectionViewModel;
import hr.Consumer;

public final class SelfSelectionBuyerTypeHandler
        implements Consumer {

    // Selects which of the merged callbacks this instance serves.
    public final int kind;

    public final SelfSelectionViewModel viewModel;

    public SelfSelectionBuyerTypeHandler(SelfSelectionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        int which = kind;
        java.lang.Object v0 = null;
        switch (which) {
            case 0: {
                SelfSelectionViewModel viewModel = this.viewModel;
                // A profile without a buyer type sets null in the session store; otherwise the
                // enum constant's name is stored.
                Profile profile = (Profile) obj;
                ss.Intrinsics.g(viewModel, "this$0");
                SessionStore sessionStore = viewModel.analytics;
                BuyerType buyerType = profile.getBuyerType();
                if (buyerType != null)
                    v0 = buyerType.name();
                sessionStore.setBuyerType((java.lang.String) v0);
                return;
            }
            default: {
                SelfSelectionViewModel viewModel = this.viewModel;
                Throwable it = (Throwable) obj;
                ss.Intrinsics.g(viewModel, "this$0");
                v_2 st = viewModel.liveState;
                var curState = st.d();
                // Only a screen that already has a state leaves the loading state.
                if (curState != null)
                    v0 = new SelfSelectionUiModel(false);
                // With no current state, v0 stays null and null is written.
                st.j(v0);
                ss.Intrinsics.f(it,
                        "it");
                // The message goes through String.valueOf, so an exception without a message is
                // shown as "null".
                com.bumptech.glide.f_2.N(viewModel.liveNavigationEvent,
                        new ScreenEvent.ShowErrorMessageEvent(java.lang.String.valueOf(it.getMessage()))
                );
                // Logged under the tag "onBuyerTypeClicked" after the message has been posted.
                viewModel.logger.logError("onBuyerTypeClicked", it);
            }
        }
    }
}
