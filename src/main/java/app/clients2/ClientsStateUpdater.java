/*
 * Type 0 takes a count and stores it on the view model. It then pushes a state copy that carries
 * the count, with the boolean argument false. Type 1 handles an error by only pushing a copy with
 * false and a count of 0. Every other type only logs the error under "getClientsFragment".
 */
package app.clients2;

import androidx.lifecycle.v_2;

import app.model.ClientUIModel;

import com.jalridor.clients.viewmodels.ClientsViewModel;

import hr.d_2;

import ss.j_2;

/**
 * Callbacks of {@link ClientsViewModel}; {@code type} selects which one this instance is.
 */
public final class ClientsStateUpdater implements d_2 {
    public final int type;
    public final ClientsViewModel model;

    @Override
    public final void accept(Object value) {
        int currentType = type;
        ClientUIModel fallback = null;
        switch (currentType) {
            case 0:
                {
                    ClientsViewModel viewModel = model;
                    Integer count = (Integer) value;
                    j_2.g(viewModel, "this$0");
                    j_2.f(count, "it");
                    // The count is kept on the view model as well as in the state. Code that reads
                    // the field sees the last value even when no state was posted, because the
                    // state was null.
                    viewModel.productsOnCarCount = count;
                    v_2<ClientUIModel> mutableState = viewModel.mutableState;
                    ClientUIModel current = (ClientUIModel) viewModel.getState().getValue();
                    mutableState.j(current != null ? ClientUIModel.copy(current, null, false, null, count.intValue(), 7) : fallback);
                    return;
                }
            case 1:
                {
                    ClientsViewModel viewModel = model;
                    Throwable error = (Throwable) value;
                    j_2.g(viewModel, "this$0");
                    v_2<ClientUIModel> mutableState = viewModel.mutableState;
                    ClientUIModel current = (ClientUIModel) viewModel.getState().getValue();
                    // This is the same copy that ProductsCounterUpdater.run makes, so an error and
                    // a normal completion leave the state in the same shape.
                    mutableState.j(current != null ? ClientUIModel.copy(current, null, false, null, 0, 13) : fallback);
                    return;
                }
            default:
                {
                    ClientsViewModel viewModel = model;
                    Throwable error = (Throwable) value;
                    j_2.g(viewModel, "this$0");
                    viewModel.logger.logError("getClientsFragment", error);
                    return;
                }
        }
    }

    public ClientsStateUpdater(ClientsViewModel model, int type) {
        this.type = type;
        this.model = model;
    }
}
