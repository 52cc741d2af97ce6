package com.jalridor.android.viewModels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.Analytics
import app.campaign.detail.UiEvent as CampaignDetailEvent
import app.contract.Logger2
import app.contract.Mapper
import app.core.SettingsHolder
import app.livedata.SingleEvent
import app.optional.Option
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone
import com.jalridor.core.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SplashViewModel(private val logger: Logger2,
                      private val resources: SettingsHolder,
                      private val analytics: Analytics,
                      private val preferences: b_2,
                      private val getCurrentCountry: Mapper<Unit, Option<CountryInfo>>,
                      private val getSelectedServiceZoneUseCase: Mapper<Unit, Option<ServiceZone>>,
                      startupUseCase: b_2,
                      private val sessionStore: b_2,
                      private val configStore: b_2,
                      private val featureFlags: b_2,
                      private val tokenStore: b_2
) : BaseViewModel() {

	private val mutableState = MutableLiveData<SingleEvent<CampaignDetailEvent>>()
	val state: LiveData<SingleEvent<CampaignDetailEvent>> = mutableState

	fun startSplash() {
		// Runs the startup steps one after another.
		disposables.add(
				mr.c_2({ preferences.m0(Unit) }, 0)
						.andThen(mr.c_2({ sessionStore.m0(Unit) }, 0))
						.andThen(mr.c_2({ configStore.m0(Unit) }, 0))
						.andThen(mr.c_2({ featureFlags.m0(Unit) }, 0))
						.andThen(mr.c_2({ tokenStore.m0(Unit) }, 0))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe({ }, { throwable -> logger.logError("Splash failed", throwable) })
		)
	}

	class CountryLoadException : Exception()

	class ZoneLoadException : Exception()
	class LaunchException : Exception()
}
