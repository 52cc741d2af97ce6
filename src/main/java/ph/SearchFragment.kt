package ph

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jalridor.android.R

/**
 * The sample search of the onboarding. Once its views exist it asks the host for the profile
 * tooltip, the last step.
 */
class SearchFragment : Fragment(R.layout.fragment_onboarding_search) {

    /** The host shows the profile step. */
    interface Listener {
        fun showProfileTooltip()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? Listener)?.showProfileTooltip()
    }
}
