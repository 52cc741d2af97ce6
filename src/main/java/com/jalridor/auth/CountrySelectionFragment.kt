/*
 * Runs the country selection step of onboarding. onViewCreated binds the view model, wires four
 * debounced clicks and routes navigation events. It also seeds a loading state and combines four
 * sources into screen state, which is mapped before consumers update the view model. That
 * subscription sits both in the view model's disposables and in countriesDisposable, which
 * onDestroyView disposes. The two companion functions read the country chosen in the spinner,
 * track analytics and chain two completables. They differ in the events they track and in the
 * callbacks that receive the outcome.
 */
package com.jalridor.auth

import app.callbacks5.TaskDispatcher as RegistrationAction
import app.callbacks5.MultiCallback as RegistrationCompletion
import analytics.onboarding.OnboardingEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableInt
import androidx.fragment.app.viewModels
import app.callbacks4.CountrySelectionFirstClick
import app.callbacks4.CountrySelectionFourthClick
import app.callbacks4.CountrySelectionFragmentBase
import app.callbacks4.CountrySelectionHandler
import app.callbacks4.CountrySelectionSecondClick
import app.callbacks4.CountrySelectionThirdClick
import app.auth.callbacks.CountrySelectionResultConsumer as CountrySelectionConsumer
import app.auth.callbacks.CountrySelectionErrorConsumer
import app.auth.callbacks.CallbackDispatcher as CountrySelectionMapper
import app.ui.actions.setDebouncedClickListener
import app.contract.Logger2
import com.jalridor.android.R
import binding.CountrySelectionBinding as FragmentCountrySelectionBinding
import com.jalridor.auth.viewModels.CountrySelectionViewModel
import combining.Combiners
import domain.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.livedata.EventObserver
import ui.country.CountryEntry
import ui.country.CountryUiState

class CountrySelectionFragment : CountrySelectionFragmentBase(R.layout.fragment_country_selection) {

    lateinit var intentProvider: (String) -> Intent
    lateinit var alternateIntentProvider: (String) -> Intent
    lateinit var router: Router
    lateinit var logger: Logger2

    val viewModel: CountrySelectionViewModel by viewModels()

    /**
     * Holds the combineLatest subscription so it can be stopped with the view, while the view
     * model itself may outlive the view.
     */
    private var countriesDisposable: Disposable? = null

    val binding: FragmentCountrySelectionBinding by com.bumptech.glide.f_2.V(
        this,
        FragmentCountrySelectionBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setViewModel(this@CountrySelectionFragment.viewModel)
            this.lifecycleOwner = viewLifecycleOwner
            // Each card and button gets its own handler object that keeps a reference to this
            // fragment.
            regionCard.setDebouncedClickListener(CountrySelectionFirstClick(this@CountrySelectionFragment))
            secondaryButton
                .setDebouncedClickListener(CountrySelectionSecondClick(this@CountrySelectionFragment))
            countryCard.setDebouncedClickListener(CountrySelectionThirdClick(this@CountrySelectionFragment))
            primaryButton
                .setDebouncedClickListener(CountrySelectionFourthClick(this@CountrySelectionFragment))
        }
        viewModel.navigation.observe(viewLifecycleOwner, EventObserver(CountrySelectionHandler(this)))
        val model = viewModel
        // Show the loading state, then combine the data sources into the screen state
        model.liveCountries.value = CountryUiState(emptyList(), null, true, null, ObservableInt(0))
        model.disposables.add(
            Observable.combineLatest(
                model.countriesUseCase.n0(Unit).toObservable(),
                model.locationUseCase.n0(Unit).toObservable(),
                model.selectedCountryUseCase.execute(Unit),
                model.configUseCase.execute(Unit),
                Combiners.COUNTRY_SELECTION
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(CountrySelectionMapper(model, 0))
                .subscribe(CountrySelectionConsumer(model, 1), CountrySelectionErrorConsumer(model, 1))
                .also { countriesDisposable = it }
        )

    }

    override fun onDestroyView() {
        // Disposing before super stops emissions aimed at a view that is going away; nulling drops
        // the reference so the next view starts fresh.
        countriesDisposable?.dispose()
        countriesDisposable = null
        super.onDestroyView()
    }

    fun getSelectedCountry(): CountryEntry? {
        // The cast yields null when nothing is stored and throws ClassCastException for a value of
        // another type.
        val state = viewModel.countries.value as CountryUiState?
        if (state != null) {
            val countries = state.entries
            if (countries != null) {
                // getOrNull turns an out-of-range position into null; with no selection the
                // spinner reports -1, which gives null instead of an exception.
                return countries.getOrNull(binding.countrySpinner.selectedItemPosition)
            }
        }
        // A null result makes both companion functions do nothing.
        return null
    }

    companion object {
        /**
         * JvmStatic exposes these as static methods on the fragment class for Java callers.
         */
        @JvmStatic
        fun registerFinalUser(fragment: CountrySelectionFragment) {
            fragment.getSelectedCountry()?.let {
                val selectCountryInfo = it.countryInfo
                val model = fragment.viewModel
                // Tracking happens before the chain is subscribed, so the event is recorded even
                // if the later work fails.
                model.analytics.track(OnboardingEvent.UserTypeSelected("final_user"))
                model.disposables.add(
                    model.setCountryUseCase.m0(selectCountryInfo)
                        .andThen(model.nextStepUseCase.m0(Unit))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            RegistrationAction(model, selectCountryInfo, 15),
                            CountrySelectionConsumer(model, 0)
                        )
                )
            }
        }

        @JvmStatic
        fun registerCommunityLeader(fragment: CountrySelectionFragment) {
            fragment.getSelectedCountry()?.let {
                val selectCountryInfo = it.countryInfo
                val model = fragment.viewModel
                // This path records two events, the generic user type plus a dedicated leader
                // event, where registerFinalUser records one.
                model.analytics.track(OnboardingEvent.CommunityLeaderSelected)
                model.analytics.track(OnboardingEvent.UserTypeSelected("community_leader"))
                model.disposables.add(
                    model.setCountryUseCase.m0(selectCountryInfo)
                        .andThen(model.nextStepUseCase.m0(Unit))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            RegistrationCompletion(model, selectCountryInfo, 19),
                            CountrySelectionErrorConsumer(model, 0)
                        )
                )
            }
        }
    }

}
