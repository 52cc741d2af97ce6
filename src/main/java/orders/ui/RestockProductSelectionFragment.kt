/*
 * Shows the products of a restock order in a list, and loads them each time its view is created.
 * The order number comes from the fragment arguments. Products and inventory for that order are
 * fetched together through the repositories of the activity-scoped view model, and results flow
 * back through that view model. Its state fills the adapter and its events go to
 * RestockSelectionStateHandler, while the adapter sends retries to the activity and product clicks
 * to OrderAvailabilityHandler.
 */
package orders.ui

import app.orders.ui.RestockProductAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalridor.android.R
import com.jalridor.components.utils.viewBinding
import app.restock.databinding.RestockProductSelectionBinding as FragmentRestockProductSelectionBinding
import com.jalridor.orders.viewmodels.RestockProductSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.livedata.EventObserver
import app.contract.Logger2 as Logger

@AndroidEntryPoint
class RestockProductSelectionFragment :
    RestockProductSelectionFragmentBase() {

    @Inject
    lateinit var openContactSupportAction: (String) -> Intent

    @Inject
    lateinit var logger: Logger

    /**
     * Scoped to the host activity, so the view model and its disposables outlive this fragment's
     * view.
     */
    private val viewModel by activityViewModels<RestockProductSelectionViewModel>()

    val binding by viewBinding(FragmentRestockProductSelectionBinding::bind)

    private var orderNumber: String? = null

    /**
     * Created lazily once per fragment instance and reused if the view is recreated, which is why
     * it is detached from the list when the view is destroyed.
     */
    private val adapter by lazy {
        RestockProductAdapter(
            onRetry = ActivityCallbackInvoker(this),
            onProductClick = OrderAvailabilityHandler(this),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orderNumber = it.getString("ARG_ORDER_NUMBER")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.productsList.layoutManager = LinearLayoutManager(requireContext())
        binding.productsList.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        binding.productsList.adapter = adapter
        // Captured here so the destroy observer can clear the adapter without going through
        // binding.
        val productsList = binding.productsList
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) productsList.adapter = null
        })
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // A missing order number does not skip the load. The zip emits only when both requests
        // succeed, an error from either one goes to onProductsError, and doFinally ends loading
        // after success, error or disposal.
        val number = orderNumber.orEmpty()
        // Loads both sources for the order off the main thread and hands the combined result to the view model
        viewModel.disposables.add(
            Single.zip(
                viewModel.restockRepository.n0(number),
                viewModel.inventoryRepository.n0(number),
                BiFunction { products, inventory -> Pair(products, inventory) }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewModel.onLoadingStarted() }
                .doFinally { viewModel.onLoadingFinished() }
                .subscribe(
                    { viewModel.onProductsLoaded(it) },
                    { viewModel.onProductsError(it) }
                )
        )

        viewModel.state.observe(viewLifecycleOwner) {
            adapter.submitList(it.products)
        }

        viewModel.events.observe(viewLifecycleOwner, EventObserver(RestockSelectionStateHandler(this)))
    }
}
