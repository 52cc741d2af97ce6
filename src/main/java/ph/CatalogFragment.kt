package ph

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jalridor.android.R

/**
 * The sample catalog of the onboarding. Once its views exist it asks the host for the catalog
 * tooltip.
 */
class CatalogFragment : Fragment(R.layout.fragment_onboarding_catalog) {

    /** The host shows the catalog step. */
    interface Listener {
        fun showCatalogTooltip()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? Listener)?.showCatalogTooltip()
    }
}
