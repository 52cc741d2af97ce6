package ph

import android.app.Activity

/**
 * The order-detail tooltip is that walkthrough's only step: its next button ends it with RESULT_OK.
 */
class OnboardingOrderDetailNextListener(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
