/*
 * Hosts the final registration step, where the user picks a role. Both role buttons report a
 * role-selection analytics event, and the second one also pushes an auth-option navigation action
 * into the view model's navigation LiveData. The fragment observes that navigation stream and
 * turns each action into UI work: showing an Intercom carousel, starting a browser intent, or
 * contacting support on WhatsApp. When the view is created it also subscribes to the user-info
 * load, raising the view model's loading flag around the request and handing the result or error
 * back to the view model.
 */
package app.callbacks4

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import analytics.onboarding.OnboardingEvent.SelectUseRoleEvent
import app.auth.callbacks.NavigationAction
import app.contract.Logger2
import app.livedata.EventObserver
import app.ui.actions.contactOnWhatsAppFromFragment
import app.ui.actions.setDebouncedClickListener
import binding.FinalUserRegistrationBinding as FragmentFinalUserRegistrationBinding
import com.jalridor.auth.viewModels.FinalUserRegistrationViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import network.ProductMapper

@AndroidEntryPoint
class FinalUserRegistrationFragment : FinalUserRegistrationFragmentBase() {

    /**
     * Intent factories injected by Hilt. openBrowser is called with null for campaign links, and
     * openContactSupportAction is passed through to the WhatsApp contact helper.
     */
    @Inject lateinit var openBrowser: (String?) -> Intent
    @Inject lateinit var openContactSupportAction: (String) -> Intent
    @Inject lateinit var logger: Logger2

    private val viewModel: FinalUserRegistrationViewModel by viewModels()
    private val binding: FragmentFinalUserRegistrationBinding by SharedUtils.fragmentViewBinding(this, FragmentFinalUserRegistrationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            setViewModel(this@FinalUserRegistrationFragment.viewModel)
            // Setting the view lifecycle as owner lets LiveData bound in the layout refresh only
            // while this view exists.
            setLifecycleOwner(viewLifecycleOwner)
            haveLeaderButton.setDebouncedClickListener { this@FinalUserRegistrationFragment.viewModel.analytics.track(SelectUseRoleEvent("community_leader")) }
            wantLeaderButton.setDebouncedClickListener {
                this@FinalUserRegistrationFragment.viewModel.analytics.track(SelectUseRoleEvent("community_leader"))
                // The carousel id is read from whatever user data is loaded at click time. Before
                // user info arrives the action carries a null id, and no carousel is shown.
                SharedUtils.setEventValue<NavigationAction>(
                    this@FinalUserRegistrationFragment.viewModel.liveNavigationEvent,
                    NavigationAction.OpenAuthOptionScreen(this@FinalUserRegistrationFragment.viewModel.liveUserData.value?.countryInfo?.registrationCarouselId)
                )
            }
            toolbar.setBackButtonListener {
                activity?.onBackPressed()
            }
        }

        // The observer is tied to the view lifecycle, so navigation callbacks stop once the view
        // is destroyed.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                is NavigationAction.OpenAuthOptionScreen -> {
                    (activity as? CarouselHost)?.onCarouselOpened()
                    // With a null carousel id the Intercom call is skipped, but a CarouselHost
                    // activity is still notified through onCarouselOpened.
                    action.carouselId?.let { Intercom.client().displayCarousel(it) }
                }
                is NavigationAction.OpenCampaignLink -> startActivity(openBrowser(null))
                is NavigationAction.ContactSupport -> this@FinalUserRegistrationFragment.contactOnWhatsAppFromFragment(action.url, openContactSupportAction, logger)
            }
        })

        // The subscription is kept in the view model's disposables. doOnSubscribe and doFinally
        // bracket the request: loading turns on at subscribe and off after success, error or
        // disposal.
        viewModel.disposables.add(
            viewModel.getUserInfo(Unit)
                .u<Any?>(ProductMapper.MAPPER_17)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewModel.setLoading(true) }
                .doFinally { viewModel.setLoading(false) }
                .subscribe({ viewModel.onUserInfoLoaded(it) }, { viewModel.onError(it) })
        )
    }
}
