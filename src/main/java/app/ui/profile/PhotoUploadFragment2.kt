/*
 * Runs the photo step of the profile flow. Glide shows the current profile photo, and this class's
 * RequestListener methods reveal the choose button once that load ends either way. The choose
 * button launches pickImage, whose result goes to the callback registered there. Continue uploads
 * photoFile, where null means no file is chosen yet. Upload outcomes come back as view model
 * events, and the host must implement PhotoUploadFragmentListener.
 */
package app.ui.profile

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.contract.Logger
import app.livedata.EventObserver
import app.ui.actions.setDebouncedClickListener
import app.ui.model.PhotoUploadEvent
import app.ui.model.PhotoUploadUiModel
import app.ui.util.showErrorSnackbar
import com.bumptech.glide.Glide
import com.bumptech.glide.f_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.jalridor.android.R
import app.binding3.PhotoUploadBinding as FragmentPhotoUploadBinding
import com.jalridor.card.viewmodel.PhotoUploadViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class PhotoUploadFragment2 : PhotoUploadFragment(), RequestListener<Drawable> {

  private val photoUploadViewModel: PhotoUploadViewModel by viewModels()
  val binding: FragmentPhotoUploadBinding by f_2.V(this, FragmentPhotoUploadBinding::bind)
  /**
   * Must be assigned before onViewCreated runs. Reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var profilePhotoUrl: String

  /** Reports a failed save of the taken photo. */
  lateinit var logger: Logger

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(getBinding3()) {
      setPhotoViewModel(getViewModel())
      photoPresenter = getListener()
      lifecycleOwner = viewLifecycleOwner
    }

    binding.choosePhotoButton.setDebouncedClickListener {
      pickImage.launch("image/*")
    }

    getBinding3().continueButton.setDebouncedClickListener {
      // Copied to a local val so the null check smart-casts, because the mutable property could
      // change between the check and its use.
      val photoFile = photoFile
      if (photoFile != null) {
        val model = getViewModel()
        // Show the loading state, then upload the selected photo
        model.mutablePhotoUpload.value = model.mutablePhotoUpload.value?.copy(isLoading = true)
        // The upload runs on the IO scheduler and its result is delivered on the main thread. The
        // subscription is kept in the model's disposables, not in the fragment.
        model.disposables.add(
          model.repository.uploadPhoto(photoFile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model::onPhotoUploaded, model::onPhotoUploadFailed)
        )
      } else {
        getListener().onPhotoMissing()
      }
    }

    getListener().updateProgress(80)

    val circularProgressDrawable = CircularProgressDrawable(requireContext())
    circularProgressDrawable.setColorSchemeColors(
      ContextCompat.getColor(requireContext(), R.color.colorPrimary),
      ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark),
      ContextCompat.getColor(requireContext(), R.color.colorAccent)
    )
    circularProgressDrawable.start()

    // Both the disk cache and the memory cache are skipped, so the photo is fetched anew each time
    // instead of showing a stale image for the same URL.
    Glide.with(this)
      .load(profilePhotoUrl)
      .placeholder(circularProgressDrawable)
      .error(R.drawable.ic_default_avatar)
      .diskCacheStrategy(DiskCacheStrategy.NONE)
      .skipMemoryCache(true)
      .listener(this)
      .into(binding.photoImage)

    getViewModel().photoUploadState.observe(
      viewLifecycleOwner,
      EventObserver { event ->
        when (event) {
          PhotoUploadEvent.PhotoUploadEventDismiss -> getListener().onPhotoMissing()
          is PhotoUploadEvent.PhotoUploadEventError -> showErrorSnackbar(binding.root, event.message)
            .show()
        }
      }
    )

    getViewModel().mutablePhotoUpload.value =
      getViewModel().mutablePhotoUpload.value ?: PhotoUploadUiModel()
  }

  override fun onLoadFailed(
    e: GlideException?,
    model: Any?,
    target: com.bumptech.glide.request.target.Target<Drawable>?,
    isFirstResource: Boolean
  ): Boolean {
    binding.choosePhotoButton.apply {
      visibility = View.VISIBLE
      isEnabled = true
    }
    // Returning false lets Glide still put the error drawable into the target.
    return false
  }

  override fun onResourceReady(
    resource: Drawable?,
    model: Any?,
    target: com.bumptech.glide.request.target.Target<Drawable>?,
    dataSource: DataSource?,
    isFirstResource: Boolean
  ): Boolean {
    // Once a photo loads, the button offers to change it rather than choose one. Returning false
    // lets Glide set the resource.
    binding.choosePhotoButton.apply {
      text = getString(R.string.photo_step_change_photo)
      visibility = View.VISIBLE
      isEnabled = true
    }
    return false
  }

  private fun getBinding3() = binding

  private fun getListener() = activity as PhotoUploadFragmentListener

  private fun getViewModel() = photoUploadViewModel

  /**
   * Registered in a property initializer, so it happens during construction, before the fragment
   * starts, as the activity result API requires.
   */
  private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent(), app.mapping.CallbackRouter(this, 2) as androidx.activity.result.ActivityResultCallback<android.net.Uri?>)

  var photoFile: File? = null

  companion object
}
