/*
 * Hosts the attribution code screen: on first creation it inflates its layout, reads two order
 * numbers from the launching intent and hands them to an AttributionCodeFragment as arguments.
 */
package com.jalridor.checkout

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import com.jalridor.android.R
import databinding.ActivityAttributionCodeBinding
import java.util.Objects
import app.ui.util.showFragment
import ui.AttributionCodeFragment
import ui.BaseActivity

class AttributionCodeActivity : BaseActivity() {
    /**
     * NONE skips locking, which holds only while binding is touched on the main thread alone, as
     * it is in onCreate.
     */
    private val binding: ActivityAttributionCodeBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_attribution_code, null, false)
        Objects.requireNonNull(view, "rootView")
        ActivityAttributionCodeBinding(view as FragmentContainerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The fragment is built only on first creation; after a recreation savedInstanceState is
        // non-null and this block is skipped.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty string, and both values are passed on under keys
            // that differ from the intent's own.
            val communityLeaderOrderNumber = intent.extras?.getString("cl_order_number") ?: ""
            val endUserOrderNumber = intent.extras?.getString("order_number") ?: ""
            val fragment = AttributionCodeFragment().apply {
                arguments = Bundle().apply {
                    putString("COMMUNITY_LEADER_ORDER_NUMBER_KEY", communityLeaderOrderNumber)
                    putString("END_USER_ORDER_NUMBER_KEY", endUserOrderNumber)
                }
            }
            showFragment(fragment, false)
        }
    }

    companion object
}
