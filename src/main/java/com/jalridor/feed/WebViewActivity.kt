/*
 * Shows a web page whose address arrives in the launching intent under webViewUrl, framed by a
 * toolbar, a loading view and a no-connection view. onCreate inflates the layout through a lazily
 * built binding and wires the toolbar back button and the no-connection buttons to the view model.
 * It then hands the URL to WebViewViewModel or, when none was given, shows a toast and closes.
 * Screen state and one-off events come back from the view model as LiveData, observed for the
 * activity's lifecycle.
 */
package com.jalridor.feed

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import app.binding2.WebContentBinding
import app.callbacks4.ViewStateObserver
import app.feed2.BackPressedAction
import app.feed2.WebViewActivityBase
import app.feed2.WebViewContactConsumer
import app.livedata.EventObserver
import app.contract.Logger2 as WebViewLauncher
import com.jalridor.android.R
import com.jalridor.components.views.CustomToolbar
import com.jalridor.components.views.LoadingView
import com.jalridor.components.views.NoConnectionView
import com.jalridor.feed.viewmodels.WebViewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebViewActivity : WebViewActivityBase() {

    val viewModel by viewModels<WebViewViewModel>()

    /**
     * Each required child is looked up in turn, and id is moved on before each lookup, so a
     * failure names the first missing view. NONE skips locking, so the first access must come from
     * a single thread, as it does in onCreate.
     */
    val binding: WebContentBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_webview, null, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.no_connection_view
        val noConnectionView = ViewBindings.findChildViewById<NoConnectionView>(view, R.id.no_connection_view)
        if (noConnectionView != null) {
            id = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById<LoadingView>(view, R.id.progress_bar)
            if (progressBar != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<CustomToolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    id = R.id.webView
                    val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webView)
                    if (webView != null) {
                        return@lazy WebContentBinding(
                            view as CoordinatorLayout,
                            noConnectionView,
                            progressBar,
                            toolbar,
                            webView
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @Inject
    lateinit var urlLauncher: (url: String) -> Intent

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.layout)

        with(binding.toolbar) {
            applyDefaultStyle()
            setBackButtonListener(BackPressedAction(activity = this@WebViewActivity))
        }

        // Without the extra there is nothing to load, so the activity shows the error toast and
        // finishes instead of showing an empty page.
        intent.getStringExtra("webViewUrl")?.let { url ->
            with(viewModel) {
                currentUrl = url
                openUrl(url)
            }
        } ?: run {
            Toast.makeText(
                this, getString(R.string.webview_error_no_url),
                Toast.LENGTH_LONG
            ).show()
            finish()
        }

        // The primary button retries and the secondary one closes; both only notify the view
        // model, which decides what happens next.
        binding.noConnectionView.setPrimaryButtonListener { viewModel.onRetryClick() }
        binding.noConnectionView.setSecondaryButtonListener { viewModel.onCloseClick() }

        viewModel.state.observe(this, ViewStateObserver(this, 3))
        // Events pass through EventObserver to a WebViewContactConsumer bound to this activity.
        viewModel.events.observe(
            this,
            EventObserver(WebViewContactConsumer(activity = this))
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
