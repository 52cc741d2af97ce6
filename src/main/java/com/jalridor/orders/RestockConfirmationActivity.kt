/*
 * Shows the confirmation for a created restock order. onCreate passes the RestockOrder from the
 * intent to a RestockConfirmationFragment inside the reused restock layout. The
 * LoadingStateListener callbacks change that layout's close button and toolbar.
 */
package com.jalridor.orders

import android.os.Bundle
import android.view.View
import app.contract.Logger2
import app.restock.databinding.RestockBinding
import app.orders3.RestockOrder
import app.session2.SessionStore
import orders.ui.BaseRestockConfirmationHiltActivity as BaseRestockConfirmationActivity
import orders.ui.LoadingStateListener
import orders.ui.RestockConfirmationFragment
import app.ui.util.showFragment
import javax.inject.Inject

class RestockConfirmationActivity : BaseRestockConfirmationActivity(),
    LoadingStateListener {

    lateinit var logger: Logger2

    @Inject
    lateinit var sessionStore: SessionStore
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        RestockBinding.inflate(layoutInflater)
    }

    override fun setToolbarVisible(visible: Boolean) {
        binding.closeButton.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Closing goes through back handling instead of finish().
        binding.closeButton.setOnClickListener { onBackPressed() }

        // This runs only on first creation, since the fragment manager restores the fragment after
        // recreation. A missing extra, or one that is not a RestockOrder, makes the as? cast yield
        // null, and then no fragment is shown.
        if (savedInstanceState == null) {
            (intent.getSerializableExtra("ARG_RESTOCK_ORDER") as? RestockOrder)?.let {
                val fragment = RestockConfirmationFragment()
                val arguments =  Bundle()
                arguments.putSerializable("ARG_RESTOCK_ORDER", it)
                fragment.arguments = arguments
                showFragment(this, fragment, false)
            }
        }
    }

    override fun setBottomNavigationVisible(visible: Boolean) {
        binding.toolbar.navigationIcon = null
    }

}
