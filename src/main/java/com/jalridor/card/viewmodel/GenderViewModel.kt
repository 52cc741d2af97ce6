/*
 * Saves the wizard's gender answer. saveGender puts the step in a loading state, sends a
 * NameRequest holding only gender through dataSource, and passes the result to CallbackDispatcher
 * or to onError. The view reads mutableGender for its GenderUiModel and mutableGenderState for
 * one-off GenderEvent values; gender and genderState refer to the same objects.
 */
package com.jalridor.card.viewmodel

import android.support.v4.media.b_2
import androidx.lifecycle.v_2
import com.bumptech.glide.N
import com.jalridor.android.R
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.error.EmptyIoException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.livedata.SingleEvent
import app.auth.callbacks.CallbackDispatcher
import networkerror.ServerException
import app.profile.NameRequest
import app.core.SettingsHolder
import app.ui.model.GenderEvent
import app.ui.model.GenderUiModel

class GenderViewModel @Inject constructor(
  @JvmField val logger: Logger2,
  @JvmField val resourceProvider: SettingsHolder,
  @JvmField val dataSource: b_2
) : BaseViewModel() {

  @JvmField val mutableGenderState = v_2<SingleEvent<GenderEvent>>()
  @JvmField val genderState: v_2<SingleEvent<GenderEvent>> = mutableGenderState

  @JvmField val mutableGender = v_2<GenderUiModel>()
  @JvmField val gender: v_2<GenderUiModel> = mutableGender

  fun saveGender(gender: String) {
    // A new GenderUiModel replaces the current one, keeping nothing but isLoading = true. When d()
    // is null, let is skipped and j receives null.
    mutableGender.j(mutableGender.d()?.let {
      GenderUiModel(
          isLoading = true
      )
    })
    // Work runs on the io scheduler and results come back on the main thread; the subscription is
    // added to disposables.
    disposables.add(
        dataSource
            .m0(NameRequest(gender = gender))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackDispatcher(this, 6),
                {
                  // The loading flag is cleared first, then the failure is mapped by onError.
                  mutableGender.j(mutableGender.d()?.let { GenderUiModel(isLoading = false) })
                  onError("Failed to save gender response", it)
                }
            )
    )
  }

  fun onError(
    message: String,
    error: Throwable
  ) {
    // Missing connection maps to the connection_error string, and a server failure to its own
    // message; other errors are logged only.
    when (error) {
      is EmptyIoException -> mutableGenderState.N(
          GenderEvent.GenderEventError(
              message = resourceProvider.getString2(R.string.connection_error)
          )
      )
      is ServerException -> mutableGenderState.N(
          GenderEvent.GenderEventError(
              message = error.message
          )
      )
      else -> logger.logDebugError(
          tag = message,
          throwable = error
      )
    }
  }
}
