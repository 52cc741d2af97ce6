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
) {
    companion object {
        /**
         * copy in the form Java callers use: each bit of keep (1 contacts, 2 loading, 4 client,
         * 8 productsOnCart) keeps that field of model instead of the value given for it.
         */
        @JvmStatic
        fun copy(
            model: ClientUIModel,
            contacts: List<ClientItemState>?,
            loading: Boolean,
            client: Option<Client>?,
            productsOnCart: Int,
            keep: Int
        ): ClientUIModel = ClientUIModel(
            if (keep and 1 != 0 || contacts == null) model.contacts else contacts,
            if (keep and 2 != 0) model.loading else loading,
            if (keep and 4 != 0 || client == null) model.client else client,
            if (keep and 8 != 0) model.productsOnCart else productsOnCart
        )
    }
}
