/*
 * Backs the name step. validateName turns next on only when both names hold visible text, and
 * onError turns connection and server failures into NameEventError values on mutableErrorEvent.
 * state and errorEvent refer to the same objects as their mutable fields.
 */
package com.jalridor.card.viewmodel

import android.support.v4.media.b_2
import androidx.lifecycle.v_2
import com.bumptech.glide.N
import com.jalridor.android.R
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper
import app.error.EmptyIoException
import javax.inject.Inject
import app.livedata.SingleEvent
import networkerror.ServerException
import app.profile.Profile
import app.core.SettingsHolder
import app.ui.model.NameEvent
import app.ui.model.NameUiModel

class NameViewModel @Inject constructor(
  @JvmField val logger: Logger2,
  @JvmField val resourceProvider: SettingsHolder,
  @JvmField val transformer: @JvmSuppressWildcards Mapper<Unit, Profile>,
  @JvmField val dataSource: b_2
) : BaseViewModel() {

  @JvmField val mutableErrorEvent = v_2<SingleEvent<NameEvent>>()
  @JvmField val errorEvent: v_2<SingleEvent<NameEvent>> = mutableErrorEvent

  @JvmField val mutableState = v_2<NameUiModel>()
  @JvmField val state: v_2<NameUiModel> = mutableState

  fun onError(
    message: String,
    error: Throwable
  ) {
    // Only these two exception types reach the user; others are only logged.
    when (error) {
      is EmptyIoException -> mutableErrorEvent.N(
          NameEvent.NameEventError(
              message = resourceProvider.getString2(R.string.connection_error)
          )
      )
      is ServerException -> mutableErrorEvent.N(
          NameEvent.NameEventError(
              message = error.message
          )
      )
      else -> logger.logDebugError(
          tag = message,
          throwable = error
      )
    }
  }

  fun validateName(
    firstName: CharSequence,
    lastName: CharSequence
  ) {
    // isBlank is true for empty or whitespace-only text, so first name "A" with last name "  "
    // disables next. The result is copied into the current NameUiModel.
    val isValid = !firstName.isBlank() && !lastName.isBlank()
    mutableState.j(mutableState.d()?.copy(isNextEnabled = isValid))
  }
}
