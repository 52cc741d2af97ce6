package app.profile.callbacks;

import androidx.lifecycle.v_2;

import com.jalridor.profile.viewmodels.DeleteAccountViewModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.ui.model2.DeleteAccountUiModel;

/**
 * run sends DeleteAccountCompleted on completion. accept ignores the error value and only clears the
 * loading flag with a copy, and a null state stays null.
 */
public final class DeleteAccountHandler implements Action, Consumer {
    public final DeleteAccountViewModel viewModel;

    public DeleteAccountHandler(DeleteAccountViewModel deleteAccountViewModel) {
        this.viewModel = deleteAccountViewModel;
    }

    @Override
    public final void run() {
        com.bumptech.glide.f_2.N(this.viewModel.events, DeleteAccountState.DeleteAccountCompleted.INSTANCE);
    }

    @Override
    public final void accept(Object obj) {
        v_2<DeleteAccountUiModel> uiState = this.viewModel.mutableState;
        DeleteAccountUiModel current = (DeleteAccountUiModel) this.viewModel.state.d();
        uiState.j(current != null ? current.copy(false, current.url, current.allowBackButton) : null);
    }
}
