/*
 * Holds the location details step's state and maps its failures to messages for the user.
 * mutableState carries the LocationDetailsUiModel, and mutableErrorEvent carries one-off
 * LocationEvent values wrapped in SingleEvent. state and errorEvent are the same objects under
 * plain names.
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
import app.ui.model.LocationDetailsUiModel
import app.ui.model.LocationEvent

class LocationDetailsViewModel @Inject constructor(
  @JvmField val logger: Logger2,
  @JvmField val resourceProvider: SettingsHolder,
  @JvmField val transformer: @JvmSuppressWildcards Mapper<Unit, Profile>,
  @JvmField val repository: b_2
) : BaseViewModel() {

  @JvmField val mutableErrorEvent = v_2<SingleEvent<LocationEvent>>()
  @JvmField val errorEvent: v_2<SingleEvent<LocationEvent>> = mutableErrorEvent

  @JvmField val mutableState = v_2<LocationDetailsUiModel>()
  @JvmField val state: v_2<LocationDetailsUiModel> = mutableState

  fun onError(
    message: String,
    error: Throwable
  ) {
    // An EmptyIoException shows the connection_error string, and a ServerException shows its own
    // message. Anything else is only logged, tagged with message, and the user sees nothing.
    when (error) {
      is EmptyIoException -> mutableErrorEvent.N(
          LocationEvent.LocationEventError(
              message = resourceProvider.getString2(R.string.connection_error)
          )
      )
      is ServerException -> mutableErrorEvent.N(
          LocationEvent.LocationEventError(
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
