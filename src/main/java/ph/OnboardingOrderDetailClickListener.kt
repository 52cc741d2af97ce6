package ph

import android.app.Activity

/**
 * Closing the order-detail tooltip ends that walkthrough.
 */
class OnboardingOrderDetailClickListener(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
