/*
 * Hosts the city selection screen in one FragmentContainerView. The layout is inflated lazily into
 * a FragmentContainerBinding and set as the content view in onCreate.
 */
package com.jalridor.profile

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import app.binding.FragmentContainerBinding
import app.injection.CitySelectionBaseActivity
import com.jalridor.android.R
import java.util.Objects

class CitySelectionActivity : CitySelectionBaseActivity() {

    private val binding: FragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.city_selection_activity, null, false)
        // Throws NullPointerException labelled "rootView" if inflation gives null. A root of any
        // other type fails the cast on the next line.
        Objects.requireNonNull(view, "rootView")
        FragmentContainerBinding(view as FragmentContainerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
    }
}
