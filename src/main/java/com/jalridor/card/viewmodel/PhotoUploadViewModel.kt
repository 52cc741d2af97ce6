/*
 * Reports the outcome of a photo upload to the photo step. onPhotoUploaded and onPhotoUploadFailed
 * both replace the PhotoUploadUiModel in mutablePhotoUpload, and may hand a PhotoUploadEvent to
 * mutablePhotoUploadState. The injected repository is only stored here, and the two public fields
 * without the mutable prefix are the same objects.
 */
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
import app.credit.ProfileDataSource
import app.error.EmptyIoException
import com.jalridor.android.R
import networkerror.ServerException

class PhotoUploadViewModel @Inject constructor(
  @JvmField val logger: Logger2,
  @JvmField val resourceProvider: SettingsHolder,
  @JvmField val repository: ProfileDataSource
) : BaseViewModel() {

  @JvmField val mutablePhotoUploadState = v_2<SingleEvent<PhotoUploadEvent>>()
  @JvmField val photoUploadState: v_2<SingleEvent<PhotoUploadEvent>> = mutablePhotoUploadState

  @JvmField val mutablePhotoUpload = v_2<PhotoUploadUiModel>()
  @JvmField val photoUpload: v_2<PhotoUploadUiModel> = mutablePhotoUpload

  /**
   * The photo is on the server: the step is done, and loading ends while isUploading is kept.
   */
  fun onPhotoUploaded() {
    mutablePhotoUploadState.N(PhotoUploadEvent.PhotoUploadEventDismiss)
    // The model is rebuilt positionally: false first, and isUploading carried over from the
    // current model. When d() is null, nothing is rebuilt and j receives null.
    mutablePhotoUpload.j(mutablePhotoUpload.d()?.let { PhotoUploadUiModel(false, it.isUploading) })
  }

  /**
   * Loading ends; connection and server errors are shown, anything else is only logged.
   */
  fun onPhotoUploadFailed(error: Throwable) {
    mutablePhotoUpload.j(mutablePhotoUpload.d()?.let { PhotoUploadUiModel(false, it.isUploading) })
    // Unlike onPhotoUploaded, the state is updated before any event is sent; the log tag is fixed
    // to uploadPhoto.
    when (error) {
      is EmptyIoException -> mutablePhotoUploadState.N(
          PhotoUploadEvent.PhotoUploadEventError(resourceProvider.getString2(R.string.connection_error))
      )
      is ServerException -> mutablePhotoUploadState.N(PhotoUploadEvent.PhotoUploadEventError(error.message))
      else -> logger.logDebugError(tag = "uploadPhoto", throwable = error)
    }
  }
}
