/*
 * Two callbacks for the self-selection screen, chosen by kind: kind 0 posts a screen reset event
 * to the navigation stream whenever a profile arrives, and any other kind logs the received
 * Throwable.
 */
package app.auth.callbacks;

import app.profile.Profile;
import app.signin.ui.ScreenEvent;
import com.jalridor.auth.viewModels.SelfSelectionViewModel;
import hr.Consumer;

public final class SelfSelectionHandler
        implements Consumer {

    // Selects which of the merged callbacks this instance serves.
    public final int kind;

    public final SelfSelectionViewModel viewModel;

    public SelfSelectionHandler(SelfSelectionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0: {
                SelfSelectionViewModel viewModel = this.viewModel;
                Profile profile = (Profile) obj;
                ss.Intrinsics.g(viewModel, "this$0");
                // The profile's content plays no part here; its arrival alone triggers the reset.
                com.bumptech.glide.f_2.N(
                        viewModel.liveNavigationEvent, ScreenEvent.ScreenResetEvent.INSTANCE);
                return;
            }
            default:
                {
                    SelfSelectionViewModel viewModel = this.viewModel;
                    Throwable th = (Throwable) obj;
                    ss.Intrinsics.g(viewModel, "this$0");
                    // Logged under the tag "contactMuniOnWhatsApp", which ties this error kind to
                    // the contact flow.
                    viewModel.logger.logError("contactMuniOnWhatsApp", th);
            }
        }
    }
}
