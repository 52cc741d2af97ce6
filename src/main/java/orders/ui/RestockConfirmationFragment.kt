/*
 * Confirms a restock order passed in as a serializable argument and fills the title and message
 * from it. Each of its two buttons starts another screen through the injected IntentFactory and
 * then finishes the current activity. Confirm opens the order detail for the order's identifier,
 * and cancel returns to the community leader detail screen. The shared view model is bound to the
 * layout, and its CheckoutNullMessage events show an error snackbar.
 */
package orders.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.livedata.EventObserver
import app.orders3.RestockOrder
import app.orders7.CheckoutUiEvent
import app.session2.IntentFactory
import app.ui.actions.setDebouncedClickListener
import app.ui.util.showErrorSnackbar
import com.jalridor.android.R
import com.jalridor.components.utils.viewBinding
import app.restock.databinding.RestockConfirmationBinding as FragmentRestockConfirmationBinding
import com.jalridor.orders.viewmodels.RestockConfirmationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A fragment that shows the confirmation of a restock order.
 */
@AndroidEntryPoint
internal class RestockConfirmationFragment : RestockConfirmationFragmentBase() {

    private val binding: FragmentRestockConfirmationBinding by viewBinding(FragmentRestockConfirmationBinding::bind)
    private val viewModel: RestockConfirmationViewModel by activityViewModels()

    @Inject
    lateinit var intentResolver: IntentFactory

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? LoadingStateListener)?.apply {
            setToolbarVisible(true)
            setBottomNavigationVisible(false)
        }
        // A missing argument, or one of another type, fails the cast, so view creation throws.
        val restockOrder = arguments?.getSerializable("ARG_RESTOCK_ORDER") as? RestockOrder
            ?: throw Exception("Unable to get serializable ARG_RESTOCK_ORDER from bundle argument")

        binding.messageText.text =
            resources.getString(R.string.restock_confirmation_title, restockOrder.clientName)
        binding.titleText.text =
            resources.getString(R.string.restock_confirmation_label, restockOrder.identifier)

        binding.confirmButton.setDebouncedClickListener {
            val intent = intentResolver.createIntent("order.detail")
            intent.putExtra("orderNumber", restockOrder.identifier)
            requireActivity().startActivity(intent)
            requireActivity().finish()
        }

        binding.cancelButton.setDebouncedClickListener {
            val intent = intentResolver.createIntent("order.community_leader_detail")
            // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of the target
            // activity in the task and closes the activities above it, instead of stacking a new
            // copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            requireActivity().startActivity(intent)
            requireActivity().finish()
        }

        binding.viewModel = viewModel
        // The lifecycle owner lets LiveData read in binding expressions refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.state.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is CheckoutUiEvent.CheckoutNullMessage -> {
                    binding.root.showErrorSnackbar(null).show()
                }
                else -> Unit
            }
        })
    }

    companion object {
    }
}
