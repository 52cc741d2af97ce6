/*
 * One object can serve both as a consumer, through accept, and as a completion action, through
 * run. Type 0 puts a received Option into a copy of the current state, and any other type logs the
 * error under "getProductsOnCarCounter". run posts a copy with the boolean argument false and a
 * count of 0. As with the other updaters, each change reads the view model's current state and
 * posts a derived copy to mutableState, and it posts null when there is no state.
 */
package app.clients2;

import androidx.lifecycle.v_2;

import app.model.ClientUIModel;

import com.jalridor.clients.viewmodels.ClientsViewModel;

import app.optional.Option;

import hr.a_2;
import hr.d_2;

import ss.j_2;

/**
 * Callbacks of {@link ClientsViewModel}; {@code type} selects which consumer this instance is,
 * {@link #run()} clears the loading flag.
 */
public final class ProductsCounterUpdater implements d_2, a_2 {
    public final int type;
    public final ClientsViewModel model;

    @Override
    public final void accept(Object value) {
        switch (type) {
            case 0:
                {
                    ClientsViewModel viewModel = model;
                    Option client = (Option) value;
                    j_2.g(viewModel, "this$0");
                    v_2<ClientUIModel> mutableState = viewModel.mutableState;
                    ClientUIModel current = (ClientUIModel) viewModel.getState().getValue();
                    ClientUIModel updated;
                    // The check on client runs only when a state exists. With no state, null is
                    // posted and the received Option is dropped.
                    if (current != null) {
                        j_2.f(client, "client");
                        updated = ClientUIModel.copy(current, null, false, client, 0, 11);
                    } else {
                        updated = null;
                    }
                    mutableState.j(updated);
                    return;
                }
            default:
                {
                    ClientsViewModel viewModel = model;
                    Throwable error = (Throwable) value;
                    j_2.g(viewModel, "this$0");
                    viewModel.logger.logError("getProductsOnCarCounter", error);
                    return;
                }
        }
    }

    @Override
    public final void run() {
        ClientsViewModel viewModel = model;
        j_2.g(viewModel, "this$0");
        v_2<ClientUIModel> mutableState = viewModel.mutableState;
        ClientUIModel current = (ClientUIModel) viewModel.getState().getValue();
        // Callers that rely on a final reset should attach this as the completion action, since
        // accept does not make this copy.
        mutableState.j(current != null ? ClientUIModel.copy(current, null, false, null, 0, 13) : null);
    }

    public ProductsCounterUpdater(ClientsViewModel model, int type) {
        this.type = type;
        this.model = model;
    }
}
