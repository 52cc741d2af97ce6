package toolbarnav

import android.app.Activity
import android.view.View

/**
 * A toolbar's navigation (up) button: goes back on the host activity as the system back button
 * does, so a wizard returns to its previous step. kind tells which screen made it; every screen
 * that uses it so far goes back the same way.
 */
class NavigationClickListener(
    private val activity: Activity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
