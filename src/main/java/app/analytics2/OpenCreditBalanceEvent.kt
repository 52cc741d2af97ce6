/*
 * Defines the analytics event named profile_OpenCreditBalance, used through its one shared object
 * instance.
 */
package app.analytics2

import app.deeplink.AnalyticsEvent
import gs.v_2

abstract class OpenCreditBalanceEvent : AnalyticsEvent(
    name = "profile_OpenCreditBalance",
    parameters = v_2.B
) {
    object OpenCreditBalanceEventInstance : OpenCreditBalanceEvent()
}
