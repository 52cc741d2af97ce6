package ph

import androidx.fragment.app.Fragment
import com.jalridor.android.R

/**
 * The sample feed shown behind the first onboarding tooltips; its header button is where the share
 * step points.
 */
class FeedFragment : Fragment(R.layout.fragment_onboarding_feed)
