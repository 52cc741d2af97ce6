package d4

import app.deeplink.ExternalDeepLinkData
import app.deeplink.ExternalDeepLinkData.DeepLinkTarget.DeepLinkPayload
import app.optional.Option
import app.optional.Some
import com.jalridor.base.data.ServiceZone
import io.reactivex.rxjava3.functions.Function
import networkerror.ServerException

/**
 * The step of a deep-link lookup that runs on the selected service zone; [kind] 19 (the only one
 * built) accepts the payload of the link in [payload] when it fits that zone.
 */
class f_2(val target: Any, val payload: Any, val kind: Int) : Function<Any, Any> {

    /**
     * Accepted when the payload opens the app or an end user's cart, when the link names no zone
     * and has a payload, or when the selected zone has the link's slug. Anything else fails with
     * NOT_VALID_ZONE.
     */
    override fun apply(selectedZone: Any): Any {
        val deepLinkData = payload as ExternalDeepLinkData
        val serviceZone = selectedZone as Option<*>
        val linkPayload = deepLinkData.payload
        val valid = linkPayload == DeepLinkPayload.OpenApp
                || linkPayload == DeepLinkPayload.OpenCart
                || (deepLinkData.serviceZone.slug.isEmpty() && linkPayload != null)
                || (serviceZone is Some<*> && deepLinkData.serviceZone.slug == (serviceZone.value as ServiceZone).slug)
        if (!valid) {
            throw ServerException("NOT_VALID_ZONE", "", 0, "")
        }
        // Reached with a null payload only through the matching-zone condition.
        return linkPayload ?: throw IllegalStateException("payload cannot be null")
    }
}
