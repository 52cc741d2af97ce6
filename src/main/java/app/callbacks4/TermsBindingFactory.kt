/*
 * Builds FragmentAcceptTermsAndConditionsBinding from the inflated terms layout. It requires four
 * views to be present and the root to be a ConstraintLayout.
 */
package app.callbacks4

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.g_2
import com.google.android.material.button.MaterialButton
import com.jalridor.android.R
import com.jalridor.auth.databinding.FragmentAcceptTermsAndConditionsBinding

object TermsBindingFactory : (View) -> FragmentAcceptTermsAndConditionsBinding {
    override fun invoke(view: View): FragmentAcceptTermsAndConditionsBinding {
        // missingId always holds the ID currently being checked, so the exception names the first
        // absent view. Example: accept button found, close button not found, so the message names
        // closeButton.
        var missingId = R.id.button_accept
        val buttonAccept = g_2.z<MaterialButton>(view, R.id.button_accept)
        if (buttonAccept != null) {
            missingId = R.id.closeButton
            val closeButton = g_2.z<ImageButton>(view, R.id.closeButton)
            if (closeButton != null) {
                missingId = R.id.textView_body
                // The body and title views are only checked for presence and are not kept in the
                // binding.
                if (g_2.z<TextView>(view, R.id.textView_body) != null) {
                    missingId = R.id.textView_title
                    if (g_2.z<TextView>(view, R.id.textView_title) != null) {
                        // A root that is not a ConstraintLayout fails here with a
                        // ClassCastException, not the missing-view exception.
                        view as ConstraintLayout

                        return FragmentAcceptTermsAndConditionsBinding(buttonAccept, closeButton)
                    }
                }
            }
        }
        // could not find view
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }
}
