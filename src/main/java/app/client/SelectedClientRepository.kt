/*
 * Keeps the selected client as a stream of Option values, seeded from what preferences hold and
 * kept in step with later writes. saveItem writes the client through preferences first and pushes
 * it to clientState only after that write completes, so getItems subscribers never see a client
 * whose write threw. refresh pushes NoneOption before calling dismiss on preferences.
 */
package app.client

import app.contract.ScreenNavigator
import app.deeplink.SharedPreferencesStore
import app.optional.NoneOption
import app.optional.Option
import inventory.ProductSource
import model.Client
import qr.v_2 as ObservableWrapper
import io.reactivex.rxjava3.core.Completable
import er.l_2 as Observable2
import bs.a_2 as StateSubject

class SelectedClientRepository(
    val preferences: ScreenNavigator,
) : ProductSource {

    // Starts with the client stored in preferences, if any
    val clientState = StateSubject.create<Option<Client>>().apply {
        // The cast throws ClassCastException when preferences is not a SharedPreferencesStore, and
        // any missing key reads as null, which orEmpty turns into an empty field.
        onNext(if ((preferences as SharedPreferencesStore).hasEntries()) com.bumptech.glide.f_2.Q(
            Client(
                name = preferences.sharedPreferences.getString("selected_client_name", null).orEmpty(),
                mobile = preferences.sharedPreferences.getString("selected_client_mobile", null).orEmpty(),
                mobileCountryCode = preferences.sharedPreferences.getString("selected_client_mobile_country_code", null).orEmpty(),
                source = preferences.sharedPreferences.getString("selected_client_order_source", null).orEmpty(),
            )
        )
        else NoneOption
        )
    }

    override fun getItems(): Observable2<Option<Client>> = ObservableWrapper(clientState)

    override fun refresh() {
        clientState.onNext(NoneOption)
        preferences.dismiss()
    }

    override fun saveItem(client: Client): Completable = Completable
        .fromAction { preferences.saveClient(client) }
        .doOnComplete { clientState.onNext(com.bumptech.glide.f_2.Q(client)) }
}
