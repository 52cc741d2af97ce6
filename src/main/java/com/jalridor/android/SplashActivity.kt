/*
 * Runs the splash screen: it builds its view binding by hand, shows a fixed version label, sends
 * the view model's state events to SplashStateHandler, and asks the view model to start after a
 * short delay. Each resume records a Splash screen view. openUpdateScreen replaces the whole task
 * with UpdateActivity.
 */
package com.jalridor.android

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.postDelayed
import app.di.HiltSplashActivityBase
import app.di.SplashStateHandler
import com.jalridor.android.viewModels.SplashViewModel
import app.contract.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.livedata.EventObserver
import app.deeplink.AnalyticsScreen
import app.session2.SessionStore
import ui.binding.TextLayoutBinding

@AndroidEntryPoint
class SplashActivity : HiltSplashActivityBase() {

    val viewModel by viewModels<SplashViewModel>()

    @Inject
    lateinit var analytics: SessionStore

    @Inject
    lateinit var logger: Logger

    /**
     * Built on first access; if the layout lacks textView_version, it throws NullPointerException
     * naming that resource. LazyThreadSafetyMode.NONE takes for granted that access comes only
     * from the main thread.
     */
    val binding: TextLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val layout = view as ConstraintLayout
        val versionView = com.bumptech.glide.g_2.z(view, R.id.textView_version) as TextView?
        if (versionView == null) {
            val resourceName = view.resources.getResourceName(R.id.textView_version)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        TextLayoutBinding(layout, versionView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // First access to binding inflates the layout here.
        setContentView(binding.rootLayout)

        viewModel.state.observe(this, EventObserver(SplashStateHandler(this)))
        binding.messageView.text = "v22.07.13-4-Live (187)"
        // Posting on the root view runs startSplash on the main thread about 100 ms later, after
        // this layout has been set.
        binding.rootLayout.postDelayed(100) {
            viewModel.startSplash()
        }
    }

    fun openUpdateScreen() {
        Intent(this, UpdateActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK empties the task, so Back cannot return to the
            // splash.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreen(AnalyticsScreen("Splash"))
    }

    companion object {
        /** Request code of the Play Store's update flow that this screen starts. */
        const val UPDATE_REQUEST_CODE = 1
    }
}
