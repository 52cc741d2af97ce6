/*
 * Sends the app's analytics calls to Segment, and sends campaign clicks to CleverTap. Each
 * identity setter sends a Segment identify call with at most one trait and does nothing on null
 * input. setProperties sends traits and also stores them, so they appear in every later track
 * event, but not in events sent before it. Tracked events are logged and then sent; screens go to
 * Segment by name only.
 */
package app.analytics

import android.text.TextUtils
import app.contract.Logger
import app.deeplink.AnalyticsCampaign
import app.deeplink.AnalyticsEvent
import app.deeplink.AnalyticsScreen
import app.session2.SessionStore
import b7.i0_2
import com.clevertap.android.sdk.CleverTapAPI as s_2
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.clevertap.android.sdk.displayunits.CTDisplayUnitController as d_2
import org.json.JSONObject

/**
 * The qualified name of the implemented interface avoids a clash with Segment's Analytics class,
 * which is imported under the same simple name.
 */
class MuniAnalytics(
    private val segmentAnalytics: Analytics,
    private val cleverTap: s_2,
    private val logger: Logger
) : app.analytics.Analytics {
    /**
     * Filled by setProperties and merged into every event sent by track. It only grows; a
     * repeated property key keeps the latest value.
     */
    private val superProperties = mutableMapOf<String, Any>()

    /**
     * A null buyer type sends nothing; otherwise one identify call carries the single buyer_type
     * trait.
     */
    override fun setBuyerType(buyerType: String?) {
        buyerType?.let {
            val traits = Traits(1).putValue("buyer_type", it)
            segmentAnalytics.identify(traits)
        }
    }

    /**
     * Identifies by user id alone, with no traits attached.
     */
    override fun setUserId(userId: String?) {
        userId?.let {
            segmentAnalytics.identify(it)
        }
    }

    override fun setName(name: String?) {
        name?.let {
            segmentAnalytics.identify(Traits(1).putName(it))
        }
    }

    override fun track(analyticsEvent: AnalyticsEvent) {
        Properties().apply {
            // Event parameters go in after super properties, so a parameter with the same key
            // overrides the super property value.
            putAll(superProperties)
            putAll(analyticsEvent.parameters)
        }.also {
            // For example, an event named checkout is sent and logged as clAndroid_checkout.
            val eventNam0e = "clAndroid_${analyticsEvent.name}"
            logger.log("Muni Analytics: $eventNam0e $it", null)
            segmentAnalytics.track(eventNam0e, it)
        }
    }

    override fun setProperties(properties: Map<String, String>) {
        // Stored first so later events carry these properties, as well as being sent as
        // traits now.
        superProperties.putAll(properties)
        // An empty map still sends an identify call, with empty traits.
        Traits(properties.size).apply { putAll(properties) }.also {
            segmentAnalytics.identify(it)
        }
    }

    override fun setPhoneNumber(phoneNumber: String?) {
        phoneNumber?.let {
            val traits = Traits(1).putPhone(phoneNumber)
            segmentAnalytics.identify(traits)
        }
    }

    override fun trackScreen(screen: AnalyticsScreen) {
        // No properties are attached, and super properties are not merged into screens.
        segmentAnalytics.screen(screen.name)
    }

    // Pushes a "Notification Clicked" event for the display unit with the campaign's id.
    override fun trackCampaign(analyticsCampaign: AnalyticsCampaign) {
        val unitId = analyticsCampaign.id
        val cleverTapAnalytics = cleverTap.coreState
        val event = JSONObject()
        try {
            event.put("evtName", "Notification Clicked")
            val controller: d_2? = cleverTapAnalytics.controllerManager.ctDisplayUnitController
            if (controller != null) {
                // The lookup holds the controller's lock.
                val displayUnit = synchronized(controller) {
                    // A null or empty id gives no display unit, so the event is still queued but
                    // without evtData.
                    if (!TextUtils.isEmpty(unitId)) {
                        controller.getDisplayUnitForID(unitId)
                    } else {
                        i0_2.b("DisplayUnit : ", "Can't return Display Unit, id was null")
                        null
                    }
                }
                if (displayUnit != null) {
                    val extraData = displayUnit.wzrkFields
                    if (extraData != null) {
                        event.put("evtData", extraData)
                        // A failure here is swallowed so the event is still queued with its
                        // evtData.
                        try {
                            cleverTapAnalytics.coreMetaData.setWzrkParams(extraData)
                        } catch (ignored: Throwable) {
                        }
                    }
                }
            }
            // Reached whether or not a controller, display unit or extra data was found.
            cleverTapAnalytics.baseEventQueueManager.queueEvent(cleverTapAnalytics.context, event, 4)
        } catch (t: Throwable) {
            // Any other failure, from building the JSON or from queueing, is only logged at
            // verbose level, and the click is not retried.
            cleverTapAnalytics.config.logger.verbose(
                cleverTapAnalytics.config.accountId,
                "DisplayUnit : Failed to push Display Unit clicked event$t"
            )
        }
    }
}
