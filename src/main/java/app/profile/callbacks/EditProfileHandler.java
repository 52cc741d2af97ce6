/*
 * Serves EditProfileViewModel as a Function, an Action and a Consumer, with the index choosing the
 * behaviour. apply at index 2 sends an AddressInfo through updateAddressUseCase and wraps the
 * result in rr.m_2 with a new handler of index 4. It then calls l with an EditProfileConsumer of
 * index 3, which is the branch that logs under saveAddress. apply at any other index passes a
 * String to saveAddressUseCase. run clears the first model slot and sends Idle. accept at index 1
 * sends InitialProfile and then clears the same slot, while every other index logs an initAddress
 * error.
 */
package app.profile.callbacks;

import androidx.lifecycle.v_2;

import com.jalridor.address.entities.data.AddressFormResponse;
import com.jalridor.profile.viewmodels.EditProfileViewModel;

import geo.AddressInfo;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import app.livedata.SingleEvent;

import app.profile.Profile;

import app.ui.model2.EditProfileUiModel;
import app.ui.model2.ProfileState;

public final class EditProfileHandler implements Action, Consumer, Function {
    public final int index;
    public final EditProfileViewModel viewModel;

    public EditProfileHandler(EditProfileViewModel editProfileViewModel, int index) {
        this.index = index;
        this.viewModel = editProfileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 2: {
                AddressInfo addressInfo = (AddressInfo) obj;
                android.support.v4.media.b_2 updateUseCase = this.viewModel.updateAddressUseCase;
                er.q_2 single = updateUseCase.n0(addressInfo);
                // Index 4 maps the update result onto the save call.
                EditProfileHandler mapper = new EditProfileHandler(this.viewModel, 4);
                // Index 4 has no case of its own in apply, so the nested handler takes the default
                // branch and casts each update result to String before calling saveAddressUseCase;
                // a result of any other type fails that cast.
                return new rr.m_2<>(single, mapper).l(new EditProfileConsumer(this.viewModel, 3));
            }
            default: {
                String value = (String) obj;
                android.support.v4.media.b_2 saveUseCase = this.viewModel.saveAddressUseCase;
                // Every index except 2 reaches this branch, including the index 4 handler created
                // above.
                return saveUseCase.m0(value);
            }
        }
    }

    @Override
    public final void run() {
        v_2<EditProfileUiModel> uiState = this.viewModel.mutableState;
        EditProfileUiModel current = uiState.d();
        // Mask 2 (binary 10) keeps the second field and sets the first to false. Idle is sent
        // afterwards.
        uiState.j(current != null ? current.copy(false, current.saveEnabled) : null);
        com.bumptech.glide.f_2.N(this.viewModel.mutableEvents, ProfileState.Idle.INSTANCE);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 1: {
                // Index 1 expects a Pair of a Profile and an AddressFormResponse; any other Pair
                // contents fail the casts below.
                Pair pair = (Pair) obj;
                Profile profile = (Profile) pair.getFirst();
                AddressFormResponse response = (AddressFormResponse) pair.getSecond();
                v_2<SingleEvent<ProfileState>> events = this.viewModel.mutableEvents;
                // InitialProfile is sent before the state copy, so observers of the events see the
                // profile before the first slot is cleared.
                com.bumptech.glide.f_2.N(events, new ProfileState.InitialProfile(profile, response));
                v_2<EditProfileUiModel> uiState = this.viewModel.mutableState;
                EditProfileUiModel current = (EditProfileUiModel) this.viewModel.state.getValue();
                uiState.j(current != null ? current.copy(false, current.saveEnabled) : null);
                return;
            }
            default:
                // Index 0 and every index other than 1 land here, so their argument must be a
                // Throwable.
                this.viewModel.logger.logError("initAddress", (Throwable) obj);
                return;
        }
    }
}
