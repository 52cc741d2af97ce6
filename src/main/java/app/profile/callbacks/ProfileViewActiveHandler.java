/*
 * Starts the profile reload when the view becomes active and handles its failures. apply takes a
 * Boolean and builds a stream from refreshProfileUseCase and getProfileUseCase, combined with the
 * zone, country info and campaign use cases through OrdersFunctions.PROFILE_MAPPER. The Boolean
 * goes into the OrdersWithIncentivesMapper that is passed to u. accept sorts errors three ways:
 * EmptyIoException sets the isNetworkError slot to true, ServerException sends a ShowError with
 * its message, and anything else is logged under onViewActive and then shown as a ShowError.
 */
package app.profile.callbacks;

import androidx.lifecycle.v_2;

import com.jalridor.profile.viewmodels.ProfileViewModel;

import app.error.EmptyIoException;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

import kotlin.Unit;

import networkerror.ServerException;

import app.orders7.OrdersFunctions;
import app.orders7.OrdersWithIncentivesMapper;

import app.profile.Profile;

import app.ui.model2.ProfileUiModel;

public final class ProfileViewActiveHandler implements Function, Consumer {
    public final ProfileViewModel viewModel;

    public ProfileViewActiveHandler(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean flag = (Boolean) obj;
        android.support.v4.media.b_2 refreshUseCase = this.viewModel.refreshProfileUseCase;
        Unit unit = Unit.INSTANCE;
        er.l_2 refreshed = refreshUseCase.n0(unit).u();
        er.l_2<Profile> profiles = this.viewModel.getProfileUseCase.execute(unit);
        // If getProfileUseCase returns null, this throws a NullPointerException with the message
        // other is null before any stream is combined.
        Objects.requireNonNull(profiles, "other is null");
        // The refreshed stream and the profile stream are joined by j, then combined with the
        // zone, country info and campaigns by the four-value apply (the same for every constant). The flag goes to
        // OrdersWithIncentivesMapper with index 1.
        return er.l_2.g(er.l_2.j(refreshed, profiles), this.viewModel.getServiceZoneUseCase.execute(unit),
                this.viewModel.getCountryInfoUseCase.execute(unit), this.viewModel.getCampaignsUseCase.execute(unit),
                OrdersFunctions.PROFILE_MAPPER).u(new OrdersWithIncentivesMapper(flag, 1));
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        if (error instanceof EmptyIoException) {
            v_2 uiState = this.viewModel.mutableState;
            ProfileUiModel current = (ProfileUiModel) uiState.d();
            // Only the second slot changes; isLoading and the rest are kept, and a null model
            // stays null.
            uiState.j(current != null ? current.copy(current.isLoading, true, current.appVersion, current.profile, current.creditFeatureEnabled, current.serviceZone, current.countryInfo, current.campaign) : null);
        } else if (error instanceof ServerException) {
            // Server errors are shown to the user but not logged, unlike the final branch.
            com.bumptech.glide.f_2.N(this.viewModel.mutableEvents, new HomeUiEffect.ShowError(((ServerException) error).getMessage()));
        } else {
            this.viewModel.logger.logError("onViewActive", error);
            // String.valueOf turns a null message into the text null instead of failing.
            com.bumptech.glide.f_2.N(this.viewModel.mutableEvents,
                    new HomeUiEffect.ShowError(String.valueOf(error != null ? error.getMessage() : null)));
        }
    }
}
