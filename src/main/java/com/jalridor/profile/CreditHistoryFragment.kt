/*
 * Shows the user's credit history as a paged list under a toolbar whose back arrow finishes the
 * host activity. A scroll listener built with this fragment and the list's layout manager is
 * attached to the list. A retry button, a state observer and an event handler also drive the view.
 * `loadCredits` runs once when the view is created and again on each retry tap. All observers use
 * the view lifecycle, so they stop when the view is destroyed.
 */
package com.jalridor.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks4.ViewStateObserver
import app.injection.CreditHistoryBaseFragment
import app.injection.CreditHistoryEventHandler
import app.injection.CreditHistoryPaginator
import app.livedata.EventObserver
import app.sales.adapter.CreditHistoryAdapter
import com.bumptech.glide.f_2
import com.jalridor.android.R
import app.binding.ListWithNoConnectionBinding as CreditHistoryFragmentBinding
import com.jalridor.profile.viewmodels.CreditsHistoryViewModel

class CreditHistoryFragment : CreditHistoryBaseFragment(R.layout.credit_history_fragment) {
    val binding: CreditHistoryFragmentBinding by f_2.V(this, CreditHistoryFragmentBinding::bind)

    val viewModel: CreditsHistoryViewModel by viewModels()

    var needsRefresh = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be an `AppCompatActivity`; otherwise this cast throws.
        val act = activity as AppCompatActivity
        val toolbar = binding.toolbar.apply {
            setTitle(R.string.profile_credit)
        }
        act.setSupportActionBar(toolbar)
        act.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        act.supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            act.finish()
        }

        binding.recyclerView.apply {
            adapter = CreditHistoryAdapter()
            layoutManager = LinearLayoutManager(requireContext())
            // Inside `apply`, `layoutManager` is the one assigned just above, so that assignment
            // must stay before this line or the paginator receives null.
            addOnScrollListener(CreditHistoryPaginator(this@CreditHistoryFragment, layoutManager))
        }

        binding.noConnectionView.setPrimaryButtonListener {
            // Retry starts the credit request again.
            viewModel.loadCredits()
        }

        viewModel.state.observe(viewLifecycleOwner, ViewStateObserver(this, 9))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(CreditHistoryEventHandler(this)))

        // Starts the first load once the state and event observers are registered, so the result
        // reaches the view.
        viewModel.loadCredits()
    }
}
