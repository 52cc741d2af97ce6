package com.jalridor.android.viewModels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.Analytics
import app.campaign.detail.UiEvent as CampaignDetailEvent
import app.contract.Logger2
import app.contract.Mapper
import app.core.SettingsHolder
import app.events3.SplashErrorConsumer
import app.events3.SplashStreamSupplier
import app.events3.SplashSupplier
import app.home.ProviderSupplier
import app.livedata.SingleEvent
import app.optional.Option
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone
import com.jalridor.core.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SplashViewModel(@JvmField val logger: Logger2,
                      private val resources: SettingsHolder,
                      @JvmField val analytics: Analytics,
                      private val preferences: b_2,
                      @JvmField val getCurrentCountry: Mapper<Unit, Option<CountryInfo>>,
                      private val getSelectedServiceZoneUseCase: Mapper<Unit, Option<ServiceZone>>,
                      startupUseCase: b_2,
                      private val sessionStore: b_2,
                      private val configStore: b_2,
                      private val featureFlags: b_2,
                      private val tokenStore: b_2
) : BaseViewModel() {

	private val mutableState = MutableLiveData<SingleEvent<CampaignDetailEvent>>()
	val state: LiveData<SingleEvent<CampaignDetailEvent>> = mutableState

	/** [state]'s source, under the name the error handler posts its events to. */
	@JvmField val events = mutableState

	/** The resources under the name the error handler reads its messages from. */
	@JvmField val resourceProvider = resources

	/**
	 * The startup checks under the names their suppliers read. Each gives a value that decides
	 * the route: the session one whether the app can reach its backend, the configuration one
	 * whether this version must be updated, the user one the stored token (present when signed in).
	 */
	@JvmField val sessionUseCase: b_2 = sessionStore
	@JvmField val configurationUseCase: b_2 = featureFlags
	@JvmField val userUseCase: b_2 = tokenStore

	/** Selects a service zone when none is selected yet. */
	@JvmField val serviceZoneUseCase: b_2 = startupUseCase

	/** The selected service zone, under the name the zone check reads. */
	@JvmField val serviceZoneRepository = getSelectedServiceZoneUseCase

	fun startSplash() {
		// Runs the startup steps one after another.
		disposables.add(
				mr.c_2({ preferences.m0(Unit) }, 0)
						.andThen(mr.c_2(SplashSupplier(this, 1), 0))
						.andThen(mr.c_2({ configStore.m0(Unit) }, 0))
						.andThen(mr.c_2(SplashStreamSupplier(this, 0), 0))
						.andThen(mr.c_2(SplashSupplier(this, 0), 0))
						.andThen(mr.c_2(ProviderSupplier(this, 1), 0))
						.andThen(mr.c_2(SplashStreamSupplier(this, 1), 0))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						// Every check passed: signed in with a service zone, so home opens. A failed
						// check becomes the event of its route.
						.subscribe({ events.value = SingleEvent(CampaignDetailEvent.Refresh) }, SplashErrorConsumer(this))
		)
	}

	/**
	 * Runs the startup checks again, as the no-internet dialog's retry button asks.
	 */
	fun retry() = startSplash()

	class CountryLoadException : Exception()

	class ZoneLoadException : Exception()
	class LaunchException : Exception()
}
