/*
 * Shows the city confirmation screen: onCreate inflates the binding when it is first read and
 * makes the binding's root the content view.
 */
package com.jalridor.auth

import android.os.Bundle
import app.callbacks4.CityConfirmationActivityBase
import binding.FragmentContainerBinding as ActivityCityConfirmationBinding

class CityConfirmationActivity : CityConfirmationActivityBase() {

    /**
     * NONE skips locking, which holds as long as the only read stays in onCreate on the main
     * thread.
     */
    private val binding: Lazy<ActivityCityConfirmationBinding> =
        lazy(LazyThreadSafetyMode.NONE) { ActivityCityConfirmationBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
    }
}
