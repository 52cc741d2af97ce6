package ph

import android.content.Intent
import com.jalridor.onboarding.HomeOnboardingActivity

/**
 * After the support step the walkthrough goes on in the catalog: the screen is delivered again with
 * SHOW_CATALOG, which shows the catalog and, once it is laid out, its final-step tooltip.
 */
class SupportNextAction(private val activity: HomeOnboardingActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, HomeOnboardingActivity::class.java)
            .putExtra("SHOW_CATALOG", true)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }
}
