/*
 * Shows the stockouts of one order in a list. When the view is created, it watches the view
 * model's state and events, sets up the recycler view, then reads the order number and status from
 * the arguments and asks the view model to fetch the stockouts. Only the Enable state changes the
 * screen, by handing its list to the adapter. A save click on an unresolved item opens a
 * confirmation dialog. Its positive button passes the fragment and the item to
 * UnresolvedStockoutClickListener.
 */
package app.stockout2

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import checkout2.DismissClickListener
import app.livedata.EventObserver
import app.stockout.StockoutItem
import com.jalridor.android.R
import com.jalridor.stockout.viewmodels.StockoutViewModel
import databinding.FragmentStockoutBinding
import nl.SpacingDecoration
import stockout.StockoutAdapter

class StockoutFragment : BaseStockoutFragment() {

    val viewModel: StockoutViewModel by viewModels()
    /**
     * The adapter is created with the fragment, not with the view, and takes onSaveClick as its
     * callback for unresolved items.
     */
    val adapter: StockoutAdapter = StockoutAdapter(this::onSaveClick)
    val binding: FragmentStockoutBinding by com.bumptech.glide.f_2.V(this, FragmentStockoutBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        // Empty, Loading and Disable leave the list as it is.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                StockoutViewState.Empty -> {
                }
                StockoutViewState.Loading -> {
                }
                is StockoutViewState.Enable -> {
                    adapter.submitList(state.stockoutsList)
                }
                is StockoutViewState.Disable -> {
                }
            }
        }

        // EventObserver hands each event's content to StockoutStateObserver, which shows messages
        // as snackbars on this fragment's root view.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(StockoutStateObserver(this)))
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                SpacingDecoration(
                    resources.getDimensionPixelSize(
                        R.dimen.spacing_normal_600
                    )
                )
            )
            // With no item animator, submitted lists update without change animations.
            itemAnimator = null
            // The label is needed because inside run, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@StockoutFragment.adapter
        }

        binding.swipeRefresh.setOnRefreshListener {
        }

        // Both extras are required Strings. If either is absent or of another type, an Exception
        // naming its key is thrown, and fetchStockOuts is never reached.
        val clOrderNumber =
            arguments?.getSerializable(CL_ORDER_NUMBER_EXTRA) as? String
                ?: throw Exception("Unable to get serializable $CL_ORDER_NUMBER_EXTRA from bundle argument")
        val clOrderStatus =
            arguments?.getSerializable(CL_ORDER_STATUS_EXTRA) as? String
                ?: throw Exception("Unable to get serializable $CL_ORDER_STATUS_EXTRA from bundle argument")
        viewModel.fetchStockOuts(clOrderNumber, clOrderStatus)
    }

    private fun onSaveClick(item: StockoutItem.UnresolvedStockoutItem) {
        AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
            .run {
                setTitle(R.string.stockout_confirm_action_title)
                setMessage(R.string.stockout_confirm_action_message)
                setPositiveButton(
                    R.string.stockout_confirm_action_positive_label,
                    UnresolvedStockoutClickListener(
                        this@StockoutFragment,
                        item
                    )
                )
                setNegativeButton(
                    R.string.stockout_confirm_action_negative_label,
                    DismissClickListener.DISMISS_OTHER
                )
                // Not cancelable, so back presses and outside touches do not close the dialog;
                // only its two buttons do.
                setCancelable(false)
                show()
            }
    }

    companion object {
        /**
         * These are the argument keys read in onViewCreated, and callers must supply both of them
         * as Strings.
         */
        const val CL_ORDER_NUMBER_EXTRA = "cl_order_number"
        const val CL_ORDER_STATUS_EXTRA = "cl_order_status"
    }
}
