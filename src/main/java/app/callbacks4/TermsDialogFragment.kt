/*
 * Dialog that shows the terms and conditions in a WebView, loaded from the "url" argument and
 * sized to two-thirds of the screen height. Accepting notifies the hosting activity if it
 * implements TermsAcceptListener, then dismisses the dialog. Hosts that do not implement the
 * listener only see the dismissal.
 */
package app.callbacks4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.jalridor.android.R
import com.jalridor.auth.databinding.DialogTermsAndConditionsBinding
import app.ui.actions.setDebouncedClickListener
import app.ui.util.getScreenHeight

class TermsDialogFragment : DialogFragment() {

    //region - Init
    private val binding: DialogTermsAndConditionsBinding by SharedUtils.fragmentViewBinding(this, DialogTermsAndConditionsBinding::bind)

    override fun getTheme(): Int = R.style.CustomDialogTitle
    //endregion

    //region - Lifecycle callbacks
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned view itself, and the
        // binding is later bound to that view.
        return inflater.inflate(R.layout.dialog_terms_and_conditions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setTitle(resources.getString(R.string.terms_and_conditions_title))

        binding.apply {
            webViewTerms.apply {
                // With no arguments or no url entry, nothing is loaded and the WebView stays
                // blank.
                arguments?.getString(URL)?.let { loadUrl(it) }
                settings.setSupportZoom(true)
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app.
                webViewClient = WebViewClient()
                settings.builtInZoomControls = true
                // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
                settings.displayZoomControls = false
                val params = webViewTerms.layoutParams
                // Dividing by 1.5 gives two-thirds of the screen height, so 1920 becomes 1280
                // pixels; toInt drops any fraction.
                params.height = (this@TermsDialogFragment.getScreenHeight() / 1.5).toInt()
                webViewTerms.layoutParams = params
            }
            buttonAccept.setDebouncedClickListener {
                (activity as? TermsAcceptListener)?.onTermsAccepted()
                dismiss()
            }
        }
    }
    //endregion

    companion object {
        /**
         * Argument key under which the page address is read in onViewCreated.
         */
        private const val URL = "url"
    }

    interface TermsAcceptListener {
        fun onTermsAccepted()
    }

}
