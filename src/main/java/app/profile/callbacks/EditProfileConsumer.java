/*
 * Error callbacks for EditProfileViewModel, chosen by index, and every branch treats its argument
 * as a Throwable. Indexes 0 and 1 set the first copy slot of the EditProfileUiModel to false while
 * keeping saveEnabled, and pass the error to handleError. Index 0 calls handleError before the
 * state write and index 1 after it. Index 2 logs under updateAddressCompletable and any other
 * index logs under saveAddress.
 */
package app.profile.callbacks;

import androidx.lifecycle.v_2;

import com.jalridor.profile.viewmodels.EditProfileViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import app.ui.model2.EditProfileUiModel;

public final class EditProfileConsumer implements Consumer {
    public final int index;
    public final EditProfileViewModel viewModel;

    public EditProfileConsumer(EditProfileViewModel editProfileViewModel, int index) {
        this.index = index;
        this.viewModel = editProfileViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The cast happens before the switch, so a non-Throwable argument fails with
        // ClassCastException whatever the index.
        Throwable error = (Throwable) obj;
        switch (this.index) {
            case 0: {
                this.viewModel.handleError("updateProfile", error);
                v_2<EditProfileUiModel> uiState = this.viewModel.mutableState;
                EditProfileUiModel current = uiState.d();
                uiState.j(current != null ? current.copy(false, current.saveEnabled) : null);
                return;
            }
            case 1: {
                v_2<EditProfileUiModel> uiState = this.viewModel.mutableState;
                // Index 1 reads through the view model's state with getValue, while index 0 reads
                // mutableState with d.
                EditProfileUiModel current = (EditProfileUiModel) this.viewModel.state.getValue();
                uiState.j(current != null ? current.copy(false, current.saveEnabled) : null);
                this.viewModel.handleError("loadProfileData", error);
                return;
            }
            case 2:
                this.viewModel.logger.logError("updateAddressCompletable", error);
                return;
            default:
                this.viewModel.logger.logError("saveAddress", error);
                return;
        }
    }
}
