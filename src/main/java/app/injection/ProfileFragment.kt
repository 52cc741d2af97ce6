/*
 * The profile tab screen. Once its view exists, it binds the view model to the layout, installs
 * the toolbar as the action bar and wires the retry button and the event stream. It then loads the
 * avatar and starts a profile fetch. The lateinit fields are set from outside, and profilePhotoUrl
 * must be set before the view is created, or reading it throws.
 */
package app.injection

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.core.SettingsHolder
import app.livedata.EventObserver
import com.jalridor.android.R
import com.jalridor.components.utils.fragmentViewBinding
import app.binding.ProfileScreenBinding as ProfileFragmentBinding
import com.jalridor.profile.viewmodels.ProfileViewModel

class ProfileFragment : ProfileBaseFragment() {
	private val viewModelHolder: ProfileViewModel by viewModels()
	val viewModel: ProfileViewModel
		get() = viewModelHolder

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		val binding = profileBinding
		binding.viewModel = viewModelHolder
		// This lets the binding observe LiveData only while the fragment's view is alive.
		binding.lifecycleOwner = viewLifecycleOwner
		val toolbar = binding.toolbar
		(requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
		toolbar.setTitle(R.string.profile)
		// Retry refetches the profile the same way as the initial load below.
		binding.noConnectionView.setPrimaryButtonListener(View.OnClickListener {
			viewModel.fetchProfile()
		})
		// Each event is passed to ProfileEventHandler for as long as the view lifecycle is active.
		viewModel.events.observe(viewLifecycleOwner, EventObserver(ProfileEventHandler(this)))
		com.bumptech.glide.c_2.h(this).u(profilePhotoUrl).s(R.drawable.ic_avatar).i(R.drawable.ic_avatar).g(f6.l_2.b).y().M(binding.header.imageLeaderAvatar)
		viewModel.fetchProfile()
	}

	val profileBinding: ProfileFragmentBinding
		by fragmentViewBinding(ProfileFragmentBinding::bind)

	/**
	 * These fields must be assigned before first use, or reading them throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var openBrowser: ((String) -> Intent)
	lateinit var openCardDetailAction: () -> Intent
	lateinit var profilePhotoUrl: String
	companion object {
		/** A new profile tab; it takes no arguments. */
		fun newInstance() = ProfileFragment()
	}

	lateinit var resourceProvider: SettingsHolder

}
