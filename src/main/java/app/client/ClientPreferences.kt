package app.client

import app.contract.ScreenNavigator
import model.Client

/**
 * Stores the selected client under the keys SelectedClientRepository reads it back from. A
 * client without an order source is stored with an empty one, as it is read back.
 */
fun ScreenNavigator.saveClient(client: Client) {
    showDialog("selected_client_name", client.name)
    showDialog("selected_client_mobile", client.mobile)
    showDialog("selected_client_mobile_country_code", client.mobileCountryCode)
    showDialog("selected_client_order_source", client.source.orEmpty())
}
