/*
 * Handles two callbacks for the city confirmation view model, chosen by kind. Kind 0 replaces
 * liveCity with a copy of its current state. Any other kind formats the received string into the
 * WhatsApp URL resource and sends a ContactSupportEvent carrying that URL to the view model's
 * navigation events.
 */
package app.auth.callbacks;

import androidx.lifecycle.v_2;

import com.bumptech.glide.f_2;
import com.jalridor.android.R;
import com.jalridor.auth.viewModels.CityConfirmationViewModel;
import ui.country.CityConfirmationUiState;

public final class CityConfirmationConsumer implements hr.d_2 {
    // Selects which callback this instance performs.
    public final int kind;
    public final CityConfirmationViewModel viewModel;

    public CityConfirmationConsumer(CityConfirmationViewModel cityConfirmationViewModel, int i) {
        this.kind = i;
        this.viewModel = cityConfirmationViewModel;
    }

    @Override // hr.d_2
    public final void accept(Object obj) {
        int kind = this.kind;
        CityConfirmationViewModel cityConfirmationViewModel = this.viewModel;
        // Every kind except 0 falls to the default branch, so kind 1 and kind 7 alike expect obj
        // to be a String; any other object throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                v_2<CityConfirmationUiState> liveState = cityConfirmationViewModel.liveCity;
                CityConfirmationUiState state = liveState.d();
                // Kind 0 ignores obj, and when liveCity holds no value, null is written back
                // instead of a copy.
                liveState.j(state != null ? CityConfirmationUiState.copy$default(state, true, false, 59) : null);
                return;
            default:
                String it = (String) obj;
                // The received string is the only format argument given to R.string.whatsApp_url.
                String string = cityConfirmationViewModel.resourceProvider.getFormattedString(R.string.whatsApp_url, new String[]{it});
                f_2.N(cityConfirmationViewModel.navigationEvent, new SupportEvent.ContactSupportEvent(string));
                return;
        }
    }
}
