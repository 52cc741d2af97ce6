/*
 * Shows orders in a ViewPager whose tabs are linked by a TabLayoutMediator, sharing an
 * OrdersViewModel with the host activity. From resume to pause it subscribes to a pending-count
 * source and an order refresh on the IO scheduler, with results delivered on the main thread. The
 * count goes into countState, which the view observes to store tabPosition and rebuild the tabs.
 * Errors from both streams go to the view model, and its errorState events show as long snackbars.
 */
package orders.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import app.livedata.EventObserver
import app.orders.ui.OrderDetailPagerAdapter
import app.orders5.ErrorEvent as OrdersEvent
import app.orders5.OrdersUiModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.jalridor.components.utils.viewBinding
import com.jalridor.orders.databinding.FragmentOrdersBinding
import com.jalridor.orders.viewmodels.OrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Displays the orders in tabs.
 */
@AndroidEntryPoint
internal class OrdersFragment : BaseOrdersFragment() {

    private val viewModel: OrdersViewModel by activityViewModels()
    private val binding: FragmentOrdersBinding by viewBinding(FragmentOrdersBinding::bind)
    private lateinit var adapter: OrderDetailPagerAdapter
    var tabPosition: Int = 0
    /**
     * Holds only the subscriptions made in onResume; clear() in onPause disposes them but leaves
     * the container usable, so the next onResume can add to it again.
     */
    private val resumeDisposables = CompositeDisposable()
    /**
     * The mediator that currently links the tabs to the pager, kept so setupTabs can detach it
     * before attaching a new one.
     */
    private var attachedMediator: TabLayoutMediator? = null
    /**
     * Runs on every resume. Both subscriptions go into this fragment's resume disposables, which
     * are cleared on pause.
     */
    override fun onResume() {
        super.onResume()

        val viewModel: OrdersViewModel = viewModel
        val pendingCountUpdates: Disposable = viewModel.pendingCountSource.execute(Unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { count -> viewModel.countState.value = OrdersUiModel(count) },
                { error -> viewModel.onError(error) }
            )
        resumeDisposables.add(pendingCountUpdates)
        val orderUpdates: Disposable = viewModel.orderRepository.refreshOrders(Unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { error -> viewModel.onError(error) }
            )
        resumeDisposables.add(orderUpdates)
    }

    override fun onPause() {
        resumeDisposables.clear()
        super.onPause()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).setSupportActionBar(null)

        adapter = OrderDetailPagerAdapter(this)
        binding.viewPager.adapter = adapter

        setupTabs()

        // Each count update stores pendingOrdersCount in tabPosition and then rebuilds the tab
        // mediator.
        viewModel.countState.observe(viewLifecycleOwner) { count ->
            tabPosition = count.pendingOrdersCount
            setupTabs()
        }
        viewModel.errorState.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is OrdersEvent.ShowErrorEvent -> {
                    Snackbar.make(binding.root, event.errorMessage, Snackbar.LENGTH_LONG)
                        .show()
                }
            }
        })
    }

    fun setupTabs() {
        // Detaching the previous mediator first means only one mediator is attached to the same
        // TabLayout and ViewPager after each call.
        attachedMediator?.detach()
        // The tab configuration callback is empty, so no text or icon is set on the tabs here.
        val tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }
        tabMediator.attach()
        attachedMediator = tabMediator
    }

    companion object {
    }
}
