/*
 * Sets up the change-city screen: its toolbar title and back arrow, the data-bound view model, a
 * retry button and two event channels, then starts loading service zones. The toolbar is attached
 * to the host activity's support action bar, so the arrow closes the whole activity. Layout
 * bindings read the view model, and `CitySelectionDataBindingCallback` and
 * `CityChangeEventHandler` both receive this fragment. The first load starts only after both event
 * channels are registered.
 */
package com.jalridor.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.injection.CityChangeEventHandler
import app.injection.CitySelectionBaseFragment
import app.injection.CitySelectionDataBindingCallback
import app.livedata.EventObserver
import com.bumptech.glide.f_2
import com.jalridor.android.R
import app.binding.CitySelectionLayoutBinding as CitySelectionFragmentBinding
import com.jalridor.profile.viewmodels.CitySelectionViewModel

class CitySelectionFragment :
    CitySelectionBaseFragment(R.layout.city_selection_fragment) {
    val binding: CitySelectionFragmentBinding by f_2.V(this, CitySelectionFragmentBinding::bind)

    val viewModel: CitySelectionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be an `AppCompatActivity`; otherwise this cast throws while the view is
        // being created.
        val act = activity as AppCompatActivity
        val toolbar = binding.toolbar.apply {
            setTitle(R.string.profile_change_city_label)
        }
        act.setSupportActionBar(toolbar)
        act.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        act.supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            act.finish()
        }

        binding.viewModel = viewModel
        // Uses the view lifecycle rather than the fragment's, so layout bindings stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.noConnectionView.setPrimaryButtonListener {
            // Retry reruns the same request as the first load.
            viewModel.loadServiceZones()
        }

        viewModel.singleEvent.addOnPropertyChangedCallback(CitySelectionDataBindingCallback(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(CityChangeEventHandler(this)))

        viewModel.loadServiceZones()
    }
}
