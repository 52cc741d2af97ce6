package com.jalridor.card.viewmodel

import android.support.v4.media.b_2
import androidx.lifecycle.v_2
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import javax.inject.Inject
import app.livedata.SingleEvent
import app.core.SettingsHolder
import app.ui.model.PhotoUploadEvent
import app.ui.model.PhotoUploadUiModel

/**
 * Holds the photo upload step's state and its events.
 */
class PhotoUploadViewModel @Inject constructor(
  private val logger: Logger2,
  private val resourceProvider: SettingsHolder,
  private val dataSource: b_2
) : BaseViewModel() {

  /**
   * Events are wrapped in SingleEvent.
   */
  private val mutablePhotoUploadState = v_2<SingleEvent<PhotoUploadEvent>>()
  val photoUploadState: v_2<SingleEvent<PhotoUploadEvent>> = mutablePhotoUploadState

  private val mutablePhotoUpload = v_2<PhotoUploadUiModel>()
  val photoUpload: v_2<PhotoUploadUiModel> = mutablePhotoUpload
}
