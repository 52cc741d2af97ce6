/*
 * Hosts a single fragment container and moves on in response to carousel callbacks. Dismissing the
 * carousel swaps in FinalUserRegistrationFragment with fade animations; opening it starts
 * PhoneActivity.
 */
package com.jalridor.auth

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.callbacks4.CarouselHost
import app.callbacks4.FinalUserRegistrationFragment
import app.callbacks4.StartupHubActivityBase
import binding.FragmentHostBinding as ActivityStartupHubBinding
import com.jalridor.android.R

class StartupHubActivity : StartupHubActivityBase(), CarouselHost {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityStartupHubBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }

    override fun onCarouselDismissed() {
        val fragment = FinalUserRegistrationFragment()
        supportFragmentManager.commit {
            setCustomAnimations(
                R.animator.fragment_fade_enter, R.animator.fragment_fade_exit,
                R.animator.fragment_fade_enter, R.animator.fragment_fade_exit
            )
            replace(R.id.fragmentContainerView, fragment)
            // Because the replace is on the back stack, back pops to the previous fragment before
            // this activity closes.
            addToBackStack(null)
        }
    }

    override fun onCarouselOpened() {
        Intent(this@StartupHubActivity, PhoneActivity::class.java).apply(::startActivity)
    }
}
