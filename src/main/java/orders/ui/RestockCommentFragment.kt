/*
 * Sets up the restock comment screen. It wires the create button and the details text listeners,
 * then binds the activity-scoped view model to the layout. It seeds the state from the
 * ARG_IS_REQUIRED argument and observes both the state and one-off events.
 */
package orders.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.callbacks4.SwitchObserver
import app.livedata.EventObserver
import app.ui.actions.setDebouncedClickListener
import app.restock.databinding.RestockCommentBinding as FragmentRestockCommentBinding
import com.jalridor.orders.viewmodels.RestockCommentViewModel

class RestockCommentFragment : BaseRestockCommentFragment() {

    /**
     * activityViewModels shares one RestockCommentViewModel between the host activity and its
     * fragments.
     */
    val viewModel by activityViewModels<RestockCommentViewModel>()

    val binding by com.bumptech.glide.f_2.V(this, FragmentRestockCommentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.createButton.setDebouncedClickListener(RestockSubmitClickListener(this))
        binding.detailsEditText.addTextChangedListener(RestockCommentWatcher(this))
        with(binding) {
            viewModel = this@RestockCommentFragment.viewModel
            // Using viewLifecycleOwner stops the layout's bindings from observing once the
            // fragment's view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        with(viewModel) {
            isRequired = requireArguments().getBoolean("ARG_IS_REQUIRED", false)
            // nextEnabled is computed for an empty comment, so the next action starts enabled only
            // when isValidComment accepts an empty string.
            stateLiveData.value = stateLiveData.value?.copy(
                isRequiredVisible = isRequired,
                nextEnabled = isValidComment("")
            )

            state.observe(viewLifecycleOwner, SwitchObserver(this@RestockCommentFragment, 11))

            eventLiveData.observe(viewLifecycleOwner, EventObserver(RestockStateObserver(this@RestockCommentFragment)))
        }
    }
}
