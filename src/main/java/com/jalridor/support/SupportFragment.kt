/*
 * Shows the support site in a WebView inside a fragment that has its own toolbar. The page address
 * comes from SupportViewModel's state, and its messages appear as toasts. Country info is loaded
 * once through the view model when the view is created. SupportWebClient decides for each link
 * whether to load it here, pass it to openSupportAction or send it to another app. The back
 * callback walks the WebView history before it leaves the screen.
 */
package com.jalridor.support

import app.ui.actions.contactOnWhatsAppFromFragment
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.jalridor.android.R
import com.jalridor.support.databinding.FragmentSupportBinding
import com.jalridor.support.viewmodels.SupportViewModel
import app.contract.Logger2 as Logger
import gv.o
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.livedata.EventObserver
import support.SupportFragmentBase

class SupportFragment : SupportFragmentBase(R.layout.fragment_support) {

    @Inject
    lateinit var openSupportAction: (String) -> Intent

    @Inject
    lateinit var logger: Logger

    private val viewModel by viewModels<SupportViewModel>()
    private val bindingDelegate = com.bumptech.glide.f_2.V(this, FragmentSupportBinding::bind)
    val binding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A state without a URL is ignored, so the WebView keeps its current page.
        viewModel.state.observe(viewLifecycleOwner) { url ->
            url.url?.let { binding.webView.loadUrl(it) }
        }
        viewModel.events.observe(
            viewLifecycleOwner, EventObserver { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        )

        with(binding.webView) {
            settings.javaScriptEnabled = true
            setInitialScale(1)
            // Overview mode with a wide viewport lets the page lay out at its own viewport width
            // and open zoomed out to fit the screen.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            webViewClient = SupportWebClient()
            webChromeClient = WebChromeClient()
        }

        with(binding.customToolbar) {
            (requireActivity() as AppCompatActivity).apply {
                // Inside apply the receiver is the activity, so this@with is needed to reach the
                // toolbar binding and install its toolbar as the action bar.
                setSupportActionBar(this@with.toolbar)

                val actionBar: ActionBar? = supportActionBar
                actionBar?.apply {
                    setDisplayHomeAsUpEnabled(true) // Activate back navigation
                    setDisplayShowHomeEnabled(true)
                }
            }
            setTitle(R.string.support_title)
        }
        binding.viewModel = viewModel

        // Load the country info on a background thread and deliver it on the main thread
        with(viewModel) {
            // Only the first emission is used, and an empty stream fails with
            // NoSuchElementException into handleError. doOnError logs before handleError runs, and
            // doOnTerminate hides loading after either success or error.
            compositeDisposable.add(
                countryInfoUseCase.execute(Unit)
                    .firstOrError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doOnError { logError(it) }
                    .doOnTerminate { hideLoading() }
                    .subscribe({ onCountryInfoLoaded(it) }, { handleError(it) })
            )
        }

        // Universal BACK action
        val backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // Disabling this callback first lets the activity's back press reach the next
                    // handler instead of coming back here.
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        }
        // Register back listener
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )

    }

    private inner class SupportWebClient : WebViewClient() {

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)

            // Page callbacks can arrive after the fragment's view is gone, so the progress bar is
            // only touched while a view exists.
            if (this@SupportFragment.view != null) {
                binding.progressBar.visibility = View.GONE
            }
        }

        /**
         * A link whose host passes o.f3 against the site's domain loads here with the progress bar
         * shown. A host that passes o.f3 against the second domain goes to
         * contactOnWhatsAppFromFragment, and every other link opens through ACTION_VIEW. Returning
         * true keeps the WebView from loading the link itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Links from the same domain load in this WebView
            val uri = url.toUri().host
            if (uri != null && o.f3(uri, "munitienda.com", false)) {
                if (this@SupportFragment.view != null) {
                    binding.progressBar.visibility = View.VISIBLE
                }

                view.loadUrl(url)
                return false // Allow loading in this WebView
            }

            // Open WhatsApp links through the support action
            val whatsappUri = url.toUri().host
            return if (whatsappUri != null && o.f3(whatsappUri, "wa.me", false)) {
                this@SupportFragment.contactOnWhatsAppFromFragment(url, openSupportAction, logger)
                true
            } else {
                // Open external link in a new web browser
                val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                // When no app can take the link, the failure is dropped and nothing opens, but
                // true is still returned, so the WebView stays on its page.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link
                }
                true
            }
        }

    }

}
