package app.cart

import app.campaign.model.CartDeepLink
import app.catalog.repository2.CatalogDataSource
import app.deeplink.SharedPreferencesStore
import app.operators.HiddenObservable
import app.optional.NoneOption
import app.optional.Option
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import app.storage.DeepLinkPreferences
import app.subjects.StateSubject
import com.bumptech.glide.f_2

class CartDeepLinkRepository(@JvmField val sharedPreferencesStore: SharedPreferencesStore) :
    CatalogDataSource {

    @JvmField
    val deepLinkSubject = StateSubject.create<Option<CartDeepLink>>()

    init {
        // Throws ClassCastException at construction unless the store is also DeepLinkPreferences.
        val preferences = sharedPreferencesStore as DeepLinkPreferences
        // Missing keys become empty strings, so both link fields are non-null.
        val deepLink: Option<CartDeepLink> = if (preferences.hasEntries()) {
            f_2.Q(
                CartDeepLink(
                    preferences.sharedPreferences.getString("inner_order_deeplink", null).orEmpty(),
                    preferences.sharedPreferences.getString("order_deeplink", null).orEmpty()
                )
            )
        } else {
            NoneOption
        }
        deepLinkSubject.set(deepLink)
    }

    override fun loadCatalog(): Completable {
        // Storage is cleared before the subject is reset to NoneOption.
        return Completable.fromCallable { sharedPreferencesStore.clearCartDeepLink() }
            .andThen { deepLinkSubject.set(NoneOption) }
    }

    override fun observeItems(): Observable<Option<CartDeepLink>> {
        return HiddenObservable(deepLinkSubject).asObservable()
    }

    override fun saveItem(cartDeepLink: CartDeepLink): Completable {
        // Persists first, then publishes the same link to observers.
        return Completable.fromCallable { sharedPreferencesStore.saveCartDeepLink(cartDeepLink) }
            .andThen { deepLinkSubject.set(f_2.Q(cartDeepLink)) }
    }
}
