package app.cart

import app.campaign.model.CartDeepLink
import app.deeplink.SharedPreferencesStore

/**
 * Stores both links of the cart deep link under the keys CartDeepLinkRepository reads them from.
 */
fun SharedPreferencesStore.saveCartDeepLink(cartDeepLink: CartDeepLink) {
    showDialog("inner_order_deeplink", cartDeepLink.innerDeepLink)
    showDialog("order_deeplink", cartDeepLink.firebaseDeepLink)
}

/**
 * Forgets the stored cart deep link. The store holds nothing else, so it is emptied.
 */
fun SharedPreferencesStore.clearCartDeepLink() {
    dismiss()
}
