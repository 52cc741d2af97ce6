/*
 * Shows one order product's title and image with a list of restock problems fetched for it. The
 * list is driven by an activity-scoped view model, so its state can outlive this fragment. On each
 * view creation the fragment clears earlier problems, fetches new ones when the product has an
 * operation group, and submits each state update to the adapter. View events are shown through
 * ViewEventObserver.
 */
package orders.ui

import app.orders.ui.RestockProblemAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jalridor.android.R
import com.jalridor.components.utils.viewBinding
import app.restock.databinding.RestockProblemSelectionBinding as FragmentRestockProblemSelectionBinding
import com.jalridor.orders.viewmodels.RestockProblemSelectionViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.livedata.EventObserver
import app.orders3.OrderProduct
import app.orders3.RestockProblem

class RestockProblemSelectionFragment : RestockProblemSelectionFragmentBase() {

    companion object

    /**
     * activityViewModels shares one instance with every fragment of the hosting activity.
     */
    val viewModel: RestockProblemSelectionViewModel by activityViewModels()
    val binding: FragmentRestockProblemSelectionBinding by viewBinding(FragmentRestockProblemSelectionBinding::bind)
    val adapter: RestockProblemAdapter by lazy {
        // If the activity does not implement RestockProblemListener, the adapter gets null and
        // selections reach no listener.
        RestockProblemAdapter(activity as? RestockProblemListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.productsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = this@RestockProblemSelectionFragment.adapter
        }
        // The adapter outlives the view, so the destroyed list lets go of it.
        val productsList = binding.productsList
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) productsList.adapter = null
        })
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // A missing argument, or one that is not an OrderProduct, throws at once instead of
        // showing an empty screen.
        val orderProduct = arguments?.getSerializable("ARG_ORDER_PRODUCT") as? OrderProduct ?: throw Exception("Unable to get serializable ARG_ORDER_PRODUCT from bundle argument")
        binding.titleView.text = resources.getString(R.string.restock_problem_selection_title, orderProduct.name)
        // Loading through this fragment ties the request to its lifecycle; a failed load shows
        // image_not_found.
        Glide.with(this).load(orderProduct.imageUrl)
            .diskCacheStrategy(f6.l_2.a)
            .error(R.drawable.image_not_found)
            .into(binding.imageView)
        // The activity's state may still hold an earlier product's problems.
        viewModel.state.value = viewModel.state.value?.copy(problems = emptyList())
        // Problems are only requested when the product has an operation group
        orderProduct.operationGroup?.let { productId ->
            with(viewModel) {
                // isLoading is set when the subscription starts and cleared in doFinally on
                // success, error or disposal; errors go to errorState and leave the cleared list
                // empty.
                disposables.add(getRestockProblemsUseCase.n0(productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { isLoading.value = true }
                    .doFinally { isLoading.value = false }
                    .subscribe({ problems ->
                        state.value = state.value?.copy(problems = problems as List<RestockProblem>)
                    }, { error ->
                        errorState.value = error as Throwable
                    }))
            }
        }
        // The list is rebuilt only from state, so the fetch result above and any later state
        // change take the same path to the adapter.
        viewModel.state.observe(viewLifecycleOwner) { restockProblemItems ->
            adapter.submitList(restockProblemItems.problems)
        }
        // Only MessageEvent is handled, as an error snackbar.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(ViewEventObserver(this)))
    }
}
