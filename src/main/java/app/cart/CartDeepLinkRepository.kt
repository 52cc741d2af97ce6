/*
 * Keeps the cart deep link in two places: in shared preferences and in an in-memory subject that
 * is seeded from the stored entries at construction. saveItem and loadCatalog each pair a
 * preferences call with a matching subject update. observeItems exposes the subject to readers.
 * Preference writes made outside these methods do not reach the subject, since it is only set
 * here.
 */
package app.cart

import app.campaign.model.CartDeepLink
import app.catalog.repository2.CatalogDataSource
import app.deeplink.SharedPreferencesStore
import qr.v_2 as HiddenObservable
import app.optional.NoneOption
import app.optional.Option
import er.b_2 as Completable
import er.q_2
import app.deeplink.SharedPreferencesStore as DeepLinkPreferences
import bs.a_2 as StateSubject
import com.bumptech.glide.f_2

class CartDeepLinkRepository(@JvmField val sharedPreferencesStore: SharedPreferencesStore) :
    CatalogDataSource {

    /**
     * Holds the current link or NoneOption, and is assigned in init so a value exists from
     * construction onward.
     */
    @JvmField
    val deepLinkSubject = StateSubject.create<Option<CartDeepLink>>()

    init {
        val preferences = sharedPreferencesStore as DeepLinkPreferences
        // A missing key reads as null and becomes an empty string through orEmpty, so an entry set
        // lacking one key still yields a CartDeepLink with that field empty.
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
        return Completable.q { sharedPreferencesStore.clearCartDeepLink() }
            .f(Completable.i { deepLinkSubject.set(NoneOption) })
    }

    override fun observeItems(): q_2<Option<CartDeepLink>> {
        return HiddenObservable(deepLinkSubject).p()
    }

    override fun saveItem(cartDeepLink: CartDeepLink): Completable {
        return Completable.q { sharedPreferencesStore.saveCartDeepLink(cartDeepLink) }
            .f(Completable.i { deepLinkSubject.set(f_2.Q(cartDeepLink)) })
    }
}
