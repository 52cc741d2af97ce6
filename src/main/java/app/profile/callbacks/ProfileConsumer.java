/*
 * Index-selected Consumer for ProfileViewModel. Index 0 logs a closeSession error. Any other index
 * unpacks a Quintuple of a profile, an optional service zone, optional country info, a campaign
 * list and a Boolean. It then copies the ProfileUiModel with false first, the kept isNetworkError,
 * the app version and these new values, and empty Options become a null zone or null country info.
 * The campaign is whatever gs.s_2.t1 returns for the list.
 */
package app.profile.callbacks;

import androidx.lifecycle.v_2;

import app.campaign.model.Campaign;

import com.jalridor.base.data.CountryInfo;
import com.jalridor.base.data.ServiceZone;
import com.jalridor.profile.viewmodels.ProfileViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.Unit;

import app.optional.Option;

import app.profile.Profile;

import app.util.tuples.Quintuple;

import app.ui.model2.ProfileUiModel;

public final class ProfileConsumer implements Consumer {
    public final int index;
    public final ProfileViewModel viewModel;

    public ProfileConsumer(ProfileViewModel profileViewModel, int index) {
        this.index = index;
        this.viewModel = profileViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                this.viewModel.logger.logError("closeSession", (Throwable) obj);
                return;
            default: {
                // The Quintuple must hold its values in the order profile, zone, country info,
                // campaigns, Boolean, or these casts fail.
                Quintuple quintuple = (Quintuple) obj;
                Profile profile = (Profile) quintuple.first;
                Option serviceZone = (Option) quintuple.second;
                Option countryInfo = (Option) quintuple.third;
                List campaigns = (List) quintuple.fourth;
                Boolean flag = (Boolean) quintuple.fifth;
                v_2<ProfileUiModel> uiState = this.viewModel.mutableState;
                ProfileUiModel current = (ProfileUiModel) this.viewModel.state.getValue();
                ProfileUiModel updated;
                if (current != null) {
                    // The version is read only when a model exists, so a null state skips the use
                    // case and is written back as null.
                    String token = this.viewModel.getAppVersionNameUseCase.transform(Unit.INSTANCE);
                    ServiceZone zone = (ServiceZone) serviceZone.orNull();
                    CountryInfo info = (CountryInfo) countryInfo.orNull();
                    // By position, the token fills the slot where ProfileErrorHandler passes
                    // appVersion, and the Boolean fills the slot where it passes
                    // creditFeatureEnabled.
                    updated = current.copy(false, current.isNetworkError, token, profile, flag, zone, info, (Campaign) gs.s_2.t1(campaigns));
                } else {
                    updated = null;
                }
                uiState.j(updated);
                return;
            }
        }
    }
}
