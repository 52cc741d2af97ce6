/*
 * Completion and error callbacks for ProfileViewModel. On completion, run sends HomeUiEffect.Back
 * to mutableEvents. On error, accept ignores the Throwable and copies the ProfileUiModel with
 * false in the first slot and every other field kept, so a null model stays null and nothing is
 * logged here.
 */
package app.profile.callbacks;

import androidx.lifecycle.v_2;

import com.jalridor.profile.viewmodels.ProfileViewModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.ui.model2.ProfileUiModel;

public final class ProfileErrorHandler implements Action, Consumer {
    public final ProfileViewModel viewModel;

    public ProfileErrorHandler(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public final void run() {
        com.bumptech.glide.f_2.N(this.viewModel.mutableEvents, HomeUiEffect.Back.INSTANCE);
    }

    @Override
    public final void accept(Object obj) {
        v_2<ProfileUiModel> uiState = this.viewModel.mutableState;
        ProfileUiModel current = (ProfileUiModel) this.viewModel.state.getValue();
        uiState.j(current != null ? current.copy(false, current.isNetworkError, current.appVersion, current.profile, current.creditFeatureEnabled, current.serviceZone, current.countryInfo, current.campaign) : null);
    }
}
