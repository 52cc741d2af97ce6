/*
 * Keeps the edit-profile screen's state and one-shot events as read-only LiveData over mutable
 * holders, alongside use cases for the profile, photo, address and subscription. The subscription
 * chain starts once during construction and its result is kept. Errors go through handleError,
 * which turns connection and server failures into Error events and logs every other throwable.
 */
package com.jalridor.profile.viewmodels

import android.content.Context
import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.v_2
import com.bumptech.glide.f_2
import com.jalridor.android.R
import com.jalridor.core.BaseViewModel
import app.contract.Logger
import app.contract.Mapper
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
    @JvmField val logger: Logger,
    val context: Context,
    val resources: SettingsHolder,
    val loadProfileUseCase: Mapper<Unit, Profile>,
    @JvmField val uploadPhotoUseCase: b_2,
    @JvmField val updateProfileUseCase: b_2,
    loadSubscriptionUseCase: b_2,
    @JvmField val updateAddressUseCase: b_2,
    @JvmField val saveAddressUseCase: b_2,
    @JvmField val addressService: b_2
) : BaseViewModel() {

    @JvmField val mutableState = v_2<EditProfileUiModel>()
    @JvmField val state: LiveData<EditProfileUiModel> = mutableState

    @JvmField val mutableEvents = v_2<SingleEvent<ProfileState>>()
    val events: LiveData<SingleEvent<ProfileState>> = mutableEvents

    val loadSubscription: h_2

    /**
     * Runs once per instance: loadSubscriptionUseCase is called with Unit, and an
     * EditProfileHandler bound to this view model is attached. The cast throws ClassCastException
     * if the chain yields anything other than h_2.
     */
    init {
        loadSubscription = loadSubscriptionUseCase.n0(Unit)
            .u()
            .l(EditProfileHandler(this, 3)) as h_2
    }

    /**
     * Order of checks decides the outcome. An EmptyIoException becomes an Error carrying the
     * localized connection_error text. A ServerException passes its own message through. Anything
     * else only reaches logger.logDebugError under tag and produces no event.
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
     * Only the empty string maps to null. For example, "" gives null, while " " and "Bob" are
     * returned unchanged because blank text is not treated as empty.
     */
    fun toRequestField(value: String): String? = if (value.isEmpty()) null else value
}
