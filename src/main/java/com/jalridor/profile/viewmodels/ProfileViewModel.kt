/*
 * Drives the profile screen through a state LiveData and a one-shot HomeUiEffect event stream.
 * fetchProfile first sets a placeholder model that holds only the app version name. It then builds
 * a request from sessionStore, wired to ProfileViewActiveHandler and ProfileErrorHandler bound to
 * this view model. An observer built from ProfileConsumer and ProfileViewActiveHandler is attached
 * to that request and added to the inherited disposables. Each call repeats the whole sequence and
 * adds another observer.
 */
package com.jalridor.profile.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.v_2
import app.campaign.model.Campaign
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone
import com.jalridor.core.BaseViewModel
import app.contract.Logger
import app.contract.Mapper
import app.contract.Transformer
import app.livedata.SingleEvent
import lr.k_2
import app.optional.Option
import pr.c_2
import app.profile.Profile
import app.profile.callbacks.HomeUiEffect
import app.profile.callbacks.ProfileConsumer
import app.profile.callbacks.ProfileErrorHandler
import app.profile.callbacks.ProfileViewActiveHandler
import app.session2.SessionStore
import app.ui.model2.ProfileUiModel

class ProfileViewModel(@JvmField val logger: Logger,
                       @JvmField val analytics: SessionStore,
                       @JvmField val getAppVersionNameUseCase: Transformer<Unit, String>,
                       @JvmField val refreshProfileUseCase: b_2,
                       private val sessionStore: b_2,
                       val logoutUseCase: b_2,
                       @JvmField val getProfileUseCase: Mapper<Unit, Profile>,
                       @JvmField val getServiceZoneUseCase: Mapper<Unit, Option<ServiceZone>>,
                       @JvmField val getCountryInfoUseCase: Mapper<Unit, Option<CountryInfo>>,
                       @JvmField val getCampaignsUseCase: Mapper<Unit, List<Campaign>>) : BaseViewModel() {

    @JvmField val mutableState = v_2<ProfileUiModel>()
    @JvmField val state: LiveData<ProfileUiModel> = mutableState

    @JvmField val mutableEvents = v_2<SingleEvent<HomeUiEffect>>()
    val events: LiveData<SingleEvent<HomeUiEffect>> = mutableEvents

    fun fetchProfile() {
        // The placeholder is set before the request starts, so observers see the version name at
        // once. Its two flags are true and false, and its other five fields are null until
        // handlers bound to this view model act.
        mutableState.j(ProfileUiModel(
            true,
            false,
            getAppVersionNameUseCase.transform(Unit),
            null,
            null,
            null,
            null,
            null
        ))

        // The request comes from sessionStore called with the pair "CREDIT_FEATURES" to
        // "COMMUNITY_LEADER_MOBILE_APP". ProfileViewActiveHandler is attached here and again in
        // the observer below.
        val profileRequest = c_2<Any, Any>(
            sessionStore.n0("CREDIT_FEATURES" to "COMMUNITY_LEADER_MOBILE_APP"),
            ProfileViewActiveHandler(this)
        )
            .x(`as`.a_2.b)
            .v(dr.b_2.a())
            .l(ProfileErrorHandler(this))
        val observer = k_2(
            ProfileConsumer(this, 1),
            ProfileViewActiveHandler(this)
        )
        profileRequest.c(observer)
        // Adding the observer to disposables ties its release to the view model's lifetime rather
        // than the screen's.
        disposables.b(observer)
    }
}
