/*
 * Type 0 logs an error under the tag "getSelectionClientsFragment". Type 1 pushes a copy of the
 * current state with its boolean argument set to true. Every other type adds a received batch of
 * contacts to the view model's contact list and pushes a state that holds that batch as client
 * items. The state-changing branches follow the same path: they read the view model's current
 * state, build a copy with a few arguments changed, and post it to mutableState.
 */
package app.clients2;

import android.net.Uri;

import androidx.lifecycle.v_2;

import app.model.ClientItemState;
import app.model.ClientUIModel;

import com.jalridor.clients.viewmodels.ClientsViewModel;

import hr.d_2;

import java.util.ArrayList;
import java.util.List;

import model.Contact;

import ss.j_2;

/**
 * Callbacks of {@link ClientsViewModel}; {@code type} selects which one this instance is.
 */
public final class ClientsListUpdater implements d_2 {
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
                    Throwable error = (Throwable) value;
                    j_2.g(viewModel, "this$0");
                    viewModel.logger.logError("getSelectionClientsFragment", error);
                    return;
                }
            case 1:
                {
                    ClientsViewModel viewModel = model;
                    fr.b_2 disposable = (fr.b_2) value;
                    j_2.g(viewModel, "this$0");
                    v_2<ClientUIModel> mutableState = viewModel.mutableState;
                    ClientUIModel current = (ClientUIModel) viewModel.getState().getValue();
                    // If the state holder has no value yet, null is posted rather than a fresh
                    // model, so observers must handle a null state.
                    mutableState.j(current != null ? ClientUIModel.copy(current, null, true, null, 0, 13) : fallback);
                    return;
                }
            default:
                {
                    ClientsViewModel viewModel = model;
                    List list = (List) value;
                    j_2.g(viewModel, "this$0");
                    // The view model's list grows with each batch, and addAll keeps duplicates if
                    // the same contacts arrive twice.
                    ArrayList contacts = viewModel.getContacts();
                    j_2.f(list, "contacts");
                    contacts.addAll(list);
                    // Only the batch just received becomes items, not the whole accumulated list.
                    // For example, after batches of 3 and then 2 contacts, the list holds 5 but
                    // the state shows 2.
                    ArrayList clientsToShow = new ArrayList<>();
                    for (Contact contact : (List<Contact>) list) {
                        // Uri.parse is given each contact's image path, and it throws if a path is
                        // null.
                        clientsToShow.add(new ClientItemState.ClientItem(contact.getName(), contact.getPhone(), Uri.parse(contact.getImagePath())));
                    }
                    v_2<ClientUIModel> mutableState = viewModel.mutableState;
                    ClientUIModel current = (ClientUIModel) viewModel.getState().getValue();
                    mutableState.j(current != null ? ClientUIModel.copy(current, clientsToShow, false, null, 0, 14) : fallback);
                    return;
                }
        }
    }

    public ClientsListUpdater(ClientsViewModel model, int type) {
        this.type = type;
        this.model = model;
    }
}
