/*
 * Filters the view model's clients by case-insensitive name prefix and publishes a new
 * ClientUIModel holding the matches, the currently selected client (or NoneOption) and the cart
 * count. An empty search text matches every client, because every string starts with the empty
 * string.
 */
package app.clients2

import android.net.Uri
import app.model.ClientItemState
import app.model.ClientUIModel
import app.optional.NoneOption
import com.jalridor.clients.viewmodels.ClientsViewModel

/**
 * Handles search functionality for clients
 */
class ClientSearchHandler(@JvmField val viewModel: ClientsViewModel) : (String) -> Unit {
    /**
     * A client whose name is null is compared as an empty string, so it matches only an empty
     * search.
     */
    override fun invoke(searchText: String) {
        val filteredContacts = mutableListOf<ClientItemState.ClientItem>()

        // Filter contacts by name
        viewModel.clientItems.filter { contact ->
            contact.name.orEmpty().startsWith(searchText, ignoreCase = true)
        }.forEach { contact ->
            filteredContacts.add(ClientItemState.ClientItem(contact.name.orEmpty(), contact.phone, Uri.parse(contact.imagePath)))
        }

        // Create and emit new state with filtered clients
        val clientsUIModel = ClientUIModel(
            filteredContacts,
            client = viewModel.state.value?.client ?: NoneOption,
            productsOnCart = viewModel.productsOnCarCount)

        viewModel.mutableState.j(clientsUIModel)
    }
}
