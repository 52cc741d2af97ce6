package com.jalridor.orders.viewmodels

import android.net.Uri
import androidx.lifecycle.v_2
import app.contract.Logger2
import app.livedata.SingleEvent
import app.orders7.PhotoSelectionUiModel
import app.orders7.UiEvent
import com.jalridor.core.BaseViewModel

class RestockPhotoSelectionViewModel(
    private val logger: Logger2,
) : BaseViewModel() {

    var selectedPhotoUri: Uri? = null
    var photoPath: String? = null

    private val stateLiveData = v_2<PhotoSelectionUiModel>()

    val state get() = stateLiveData

    private val eventLiveData = v_2<SingleEvent<UiEvent>>()

    init {
        stateLiveData.j(PhotoSelectionUiModel())
    }

    /**
     * selectedPhotoUri is updated even when d() yields null and no model is built.
     */
    fun setPhotoUri(uri: Uri?) {
        selectedPhotoUri = uri
        stateLiveData.j(stateLiveData.d()?.let {
            // The loading flag is kept from the current model, and the middle flag is true only
            // for a non-null uri.
            PhotoSelectionUiModel(
                it.isLoading,
                uri != null,
                uri)
        })
    }

    val events get() = eventLiveData

    /** The chosen photo; setting it updates the state as [setPhotoUri] does. */
    @set:JvmName("assignPhotoUri")
    var photoUri: Uri?
        get() = selectedPhotoUri
        set(value) = setPhotoUri(value)

    /** The chosen photo, under the name the continue action reads. */
    val uri: Uri? get() = selectedPhotoUri

    /** The product the photo is taken for; a different one resets the screen. */
    var imageDir: String?
        get() = photoPath
        set(value) {
            photoPath = value
        }

    /** [setPhotoUri] under the name the event handler uses. */
    fun setImageUri(uri: Uri?) = setPhotoUri(uri)

    /** The state itself, for the screen that rebuilds it in place. */
    val mutableState get() = stateLiveData

    /** The events themselves, for the screen that sends the reset event. */
    val mutableEvents get() = eventLiveData
}
