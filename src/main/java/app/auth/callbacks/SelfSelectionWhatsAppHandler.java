/*
 * Reacts to a stream on the self-selection screen. On subscription the screen state switches to
 * loading. When the stream yields a string, that string is formatted into a contact link and
 * posted as a navigation event.
 */
package app.auth.callbacks;

import androidx.lifecycle.v_2;

import app.core.SettingsHolder;
import app.signin.ui.ScreenEvent;
import app.signin.ui.SelfSelectionUiModel;
import com.jalridor.android.R;
import com.jalridor.auth.viewModels.SelfSelectionViewModel;
import fr.b_2;
import hr.Consumer;

/**
 * Kind 0 shows the loading state on subscription, any other kind opens the
 * WhatsApp contact link built from the received value.
 */
public final class SelfSelectionWhatsAppHandler
        implements Consumer {

    public final int kind;

    public final SelfSelectionViewModel viewModel;

    public SelfSelectionWhatsAppHandler(SelfSelectionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0: {
                SelfSelectionViewModel viewModel = this.viewModel;
                b_2 subscription = b_2.from((io.reactivex.rxjava3.disposables.Disposable) obj);
                ss.Intrinsics.g(viewModel, "this$0");
                // The same liveState is set back to a non-loading model by
                // SelfSelectionBuyerTypeHandler on error.
                v_2<SelfSelectionUiModel> st = viewModel.liveState;
                SelfSelectionUiModel curState = st.d();
                SelfSelectionUiModel v = null;
                // Loading is set only on top of an existing state; with none, null is written.
                if (curState != null) {
                    v = new SelfSelectionUiModel(true);
                }
                st.j(v);
                return;
            }
            default: {
                SelfSelectionViewModel viewModel = this.viewModel;
                // The received string fills the argument of R.string.whatsApp_url, and the
                // formatted text travels in the ContactMuniEvent to the navigation stream's
                // observers.
                String str = (String) obj;
                ss.Intrinsics.g(viewModel, "this$0");
                SettingsHolder holder = viewModel.resourceProvider;
                ss.Intrinsics.f(str, "it");
                String whatsAppUrl = holder.getFormattedString(
                        R.string.whatsApp_url,
                        str
                );
                com.bumptech.glide.f_2.N(viewModel.liveNavigationEvent,
                        new ScreenEvent.ContactMuniEvent(whatsAppUrl));
            }
        }
    }
}
