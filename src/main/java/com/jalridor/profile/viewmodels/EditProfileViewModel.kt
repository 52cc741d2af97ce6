package com.jalridor.profile.viewmodels

import android.content.Context
import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.f_2
import com.jalridor.android.R
import com.jalridor.core.BaseViewModel
import domain.Logger
import domain.Mapper
import app.error.EmptyIoException
import app.livedata.SingleEvent
import networkerror.ServerException
import app.profile.Profile
import app.profile.callbacks.EditProfileHandler
import qr.h_2
import app.core.SettingsHolder
import app.ui.model2.EditProfileUiModel
import app.ui.model2.ProfileState

class EditProfileViewModel(
    private val logger: Logger,
    private val context: Context,
    private val resources: SettingsHolder,
    private val loadProfileUseCase: Mapper<Unit, Profile>,
    private val userRepository: b_2,
    private val settingsStore: b_2,
    loadSubscriptionUseCase: b_2,
    private val analyticsTracker: b_2,
    private val tokenStore: b_2,
    private val featureFlags: b_2
) : BaseViewModel() {

    private val mutableState = MutableLiveData<EditProfileUiModel>()
    val state: LiveData<EditProfileUiModel> = mutableState

    private val mutableEvents = MutableLiveData<SingleEvent<ProfileState>>()
    val events: LiveData<SingleEvent<ProfileState>> = mutableEvents

    private val loadSubscription: h_2

    init {
        loadSubscription = loadSubscriptionUseCase.n0(Unit)
            .u()
            .l(EditProfileHandler(this, 3)) as h_2
    }

    /**
     * Maps failures to UI events: a connection failure (EmptyIoException) becomes a localized
     * connection error, a ServerException passes its own message through, and anything else is
     * only logged, with no event posted.
     */
    fun handleError(tag: String, throwable: Throwable) {
        when (throwable) {
            is EmptyIoException -> {
                f_2.N(mutableEvents, ProfileState.Error(resources.getString2(R.string.connection_error)))
            }
            is ServerException -> f_2.N(mutableEvents, ProfileState.Error(throwable.message))
            else -> logger.logDebugError(tag, throwable)
        }
    }

    /**
     * Only an empty string maps to null; whitespace such as " " is returned unchanged.
     */
    fun nullIfEmpty(value: String): String? = if (value.isEmpty()) null else value
}
