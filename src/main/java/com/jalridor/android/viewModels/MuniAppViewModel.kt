/*
 * Application-level view model that starts background work and turns its failures into one-shot UI
 * messages. On construction it runs a credentials check and a session start; as a lifecycle
 * observer, its onCreate also loads countries. All three failures go through handleError, which
 * posts a ShowMessage event for connection and server errors and only logs the rest. The other
 * lifecycle callbacks do nothing.
 */
package com.jalridor.android.viewModels

import android.support.v4.media.b_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalridor.android.R
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone
import com.jalridor.core.BaseViewModel
import app.analytics.Analytics
import app.contract.ErrorReporter
import app.contract.Logger2
import app.contract.Mapper
import app.core.SettingsHolder
import networkerror.ServerException
import app.events3.NewsEvent
import app.home.CountryListUseCase
import app.livedata.SingleEvent as SingleEventLive
import app.optional.Option
import app.profile.Profile
import app.session.SessionStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.ConnectException

class MuniAppViewModel(
        @JvmField val logger: Logger2,
        @JvmField val analytics: Analytics,
        @JvmField val crashlytics: ErrorReporter,
        @JvmField val resources: SettingsHolder,
        private val sessionRepository: CountryListUseCase,
        credentialsRepository: SessionStore,
        sessionUseCase: b_2,
        val getCurrentUser: Mapper<Unit, Profile>,
        val getCurrentServiceZone: Mapper<Unit, Option<ServiceZone>>,
        val getCurrentCountry: Mapper<Unit, Option<CountryInfo>>
) : BaseViewModel(), DefaultLifecycleObserver {


	@JvmField val mutableViewState: MutableLiveData<SingleEventLive<NewsEvent>> = MutableLiveData()
	/**
	 * Observers get this read-only view, while the mutable field stays public for writers.
	 */
	val viewState: LiveData<SingleEventLive<NewsEvent>> = mutableViewState

	init {

		// A failed credentials check is treated as logged in.
		disposables.add(qr.h0_2(credentialsRepository.isLoggedIn)
				.onErrorReturnItem(true)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ },
						{ throwable -> handleError("Failed to check credentials", throwable) }))


		// This chain sets no schedulers, so it runs and reports errors on whatever thread
		// sessionUseCase.m0 uses.
		disposables.add(sessionUseCase.m0(Unit)
				.subscribe({ }, { throwable -> handleError("Failed to start session", throwable) }))

	}

	/**
	 * Routes by exception type. A ConnectException shows the connection_refused string, a
	 * ServerException shows its own message, and anything else is logged under the given message
	 * with nothing shown. setValue must run on the main thread; the credentials and country chains
	 * switch to it before they call this.
	 */
	fun handleError(message: String, throwable: Throwable) {
		if (throwable is ConnectException) {
			mutableViewState.setValue(SingleEventLive(NewsEvent.ShowMessage(resources.string2(R.string.connection_refused))))
		} else if (throwable is ServerException) {
			mutableViewState.setValue(SingleEventLive(NewsEvent.ShowMessage(throwable.message)))
		} else {
			logger.logError(message, throwable)
		}
	}

	override fun onStart(owner: LifecycleOwner) {

	}

	override fun onResume(owner: LifecycleOwner) {

	}

	override fun onCreate(owner: LifecycleOwner) {
		disposables.add(sessionRepository.createCountryFlow(Unit)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ }, { throwable -> handleError("Failed to load countries", throwable) }))
	}

	override fun onPause(owner: LifecycleOwner) {
	}

	override fun onStop(owner: LifecycleOwner) {

	}

	override fun onDestroy(owner: LifecycleOwner) {

	}
}
