/*
 * Lets the user pick a photo for a restock product and shows it in the screen's image view. The
 * view model is scoped to the activity, so the picked uri and imageDir outlive this fragment.
 * onViewCreated compares the product uuid from the arguments with the stored imageDir and clears
 * the photo when they differ. It then rebuilds the UI model from the stored uri, binds the view
 * model to the layout, and observes state to load the photo and events to show a placeholder.
 */
package orders.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer as ObserverDispatcher
import app.images.PhotoLoader
import app.livedata.EventObserver
import app.livedata.SingleEvent
import app.orders.OrderProductAvailability
import app.orders7.PhotoSelectionUiModel
import app.orders7.UiEvent
import app.ui.actions.setDebouncedClickListener
import com.jalridor.android.R
import com.jalridor.components.utils.fragmentViewBinding
import app.restock.databinding.RestockPhotoSelectionBinding as FragmentRestockPhotoSelectionBinding
import com.jalridor.orders.viewmodels.RestockPhotoSelectionViewModel
import javax.inject.Inject

class RestockPhotoSelectionFragment : RestockPhotoSelectionFragmentBase() {

    val viewModel: RestockPhotoSelectionViewModel by activityViewModels()

    val binding by fragmentViewBinding(FragmentRestockPhotoSelectionBinding::bind)

    @Inject
    lateinit var photoLoader: PhotoLoader

    /**
     * The launcher is registered in a property initializer, so it exists before the fragment
     * starts. The picked uri, which is null when the picker is cancelled, is stored on the view
     * model.
     */
    val photoPickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { photoUri ->
            viewModel.photoUri = photoUri
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.choosePhotoButton.setDebouncedClickListener {
            photoPickerLauncher.launch("image/*")
        }

        binding.buttonContinue.setDebouncedClickListener(AttachmentClickListener(this))

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // A missing argument, or one that is not an OrderProductAvailability, throws.
        val orderProductAvailability =
            (arguments?.getSerializable(
                ARG_ORDER_PRODUCT_AVAILABILITY
            ) as? OrderProductAvailability)
                ?: throw Exception("Unable to get serializable $ARG_ORDER_PRODUCT_AVAILABILITY from bundle argument")

        // Switching to another product resets the screen
        val imageDir = orderProductAvailability.orderProduct.uuid
        // Example: imageDir holds "a" and the screen opens for product "b". imageDir becomes "b",
        // the photo is cleared, and EmptyEvent makes the image view show the add-photo drawable.
        if (viewModel.imageDir != imageDir) {
            viewModel.imageDir = imageDir
            viewModel.photoUri = null
            viewModel.mutableEvents.value = SingleEvent(UiEvent.EmptyEvent)
        }

        val uiModel = viewModel.mutableState
        // If mutableState has no value yet it stays null. Otherwise loading is kept, and the flag
        // is true only when a photo uri is set.
        uiModel.value = uiModel.value?.let {
            PhotoSelectionUiModel(it.loading, viewModel.photoUri != null, viewModel.photoUri)
        }

        viewModel.state.observe(viewLifecycleOwner,
            ObserverDispatcher<PhotoSelectionUiModel> { ui ->
                if (ui.loading) {
                    photoLoader.load(
                        uri = ui.photoUri,
                        imageView = binding.taskImage
                    )
                }
            })

        // Only EmptyEvent is acted on; all other events are ignored.
        viewModel.events.observe(viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is UiEvent.EmptyEvent -> binding.taskImage.setImageResource(R.drawable.ic_add_photo_big)
                    else -> Unit
                }
            })
    }

    companion object Factory {
        private const val ARG_ORDER_PRODUCT_AVAILABILITY = "ARG_ORDER_PRODUCT_AVAILABILITY"
    }
}
