package app.model

import model.Client
import app.optional.NoneOption
import app.optional.Option

/**
 * The defaults are the empty state: no contacts, not loading, no client, zero items.
 */
data class ClientUIModel(
    val contacts: List<ClientItemState> = emptyList(),
    val loading: Boolean = false,
    val client: Option<Client> = NoneOption,
    val productsOnCart: Int = 0
)
