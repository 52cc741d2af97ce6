/*
 * Bundles an incoming external deep link as its Uri, the user's link string, an optional payload
 * and a service zone. The enum names the screens a link can open, and the payloads carry any extra
 * identifiers.
 */
package app.deeplink

import android.net.Uri
import com.jalridor.base.data.ServiceZone

data class ExternalDeepLinkData(
    val uri: Uri,
    val userDeepLink: String,
    val payload: DeepLinkTarget.DeepLinkPayload?,
    val serviceZone: ServiceZone
) {
    enum class DeepLinkTarget {
        OPEN_APP,
        OPEN_CART,
        FEED,
        CATALOG,
        CLIENTS,
        ORDERS,
        PROFILE,
        ORDER,
        CREDIT_HISTORY,
        EARN;

        /**
         * Payload variants are nested inside the enum. Only feed and catalog carry data, and each
         * of their fields is optional, defaulting to null.
         */
        sealed class DeepLinkPayload {
            data class OpenFeed(
                val feedItemId: String? = null,
            ) : DeepLinkPayload()

            data class OpenCatalog(
                val categoryItemSlug: String? = null,
                val productItemUuid: String? = null,
            ) : DeepLinkPayload()

            /**
             * Payloads without data are singleton objects, so each has exactly one instance.
             */
            object OpenApp : DeepLinkPayload()
            object OpenCart : DeepLinkPayload()
            object OpenClients : DeepLinkPayload()
            object OpenOrders : DeepLinkPayload()
            object OpenProfile : DeepLinkPayload()
            object OpenOrder : DeepLinkPayload()
            object OpenCreditHistory : DeepLinkPayload()
            object OpenEarn : DeepLinkPayload()
        }
    }
}
