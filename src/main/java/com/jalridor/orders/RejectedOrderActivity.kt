/*
 * Shows the screen for a rejected order: a title that contains the client name taken from the
 * launching intent, a toolbar whose back button navigates back, and a button that opens the order
 * detail. The view binding is built lazily and fails on the first required view that is missing.
 * onCreate must set the content view from that binding before it configures the toolbar, the title
 * and the button. The order number is read lazily from the intent extras.
 */
package com.jalridor.orders

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.restock.databinding.StockToolbarBinding
import app.session2.IntentFactory
import app.ui.actions.setDebouncedClickListener
import com.bumptech.glide.g_2
import com.google.android.material.button.MaterialButton
import com.jalridor.android.R
import com.jalridor.components.views.CustomToolbar
import dagger.hilt.android.AndroidEntryPoint
import orders.ui.BaseRejectedOrderHiltActivity
import orders.ui.NavigateBackAction
import orders.ui.OpenOrderDetailClickListener
import javax.inject.Inject

@AndroidEntryPoint
class RejectedOrderActivity : BaseRejectedOrderHiltActivity() {

    // Inflates the layout and binds the required views, failing on the first one that is missing
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_rejected_order, null, false)
        // Moves forward at each step, so the exception names the first view id that was not found.
        var missingId = R.id.button_go_order_detail
        val buttonGoOrderDetail = g_2.z(view, R.id.button_go_order_detail) as MaterialButton?
        if (buttonGoOrderDetail != null) {
            missingId = R.id.imageView_avocados
            // The image is only checked for presence and is not kept in the binding.
            if ((g_2.z(view, R.id.imageView_avocados) as ImageView?) != null) {
                missingId = R.id.textView_confirmation_title
                val titleText = g_2.z(view, R.id.textView_confirmation_title) as TextView?
                if (titleText != null) {
                    missingId = R.id.toolbar_rejected_order
                    val toolbarRejectedOrder = g_2.z(view, R.id.toolbar_rejected_order) as CustomToolbar?
                    if (toolbarRejectedOrder != null) {
                        // The inflated root must be a CoordinatorLayout, or this cast throws
                        // ClassCastException.
                        return@lazy StockToolbarBinding(
                                view as CoordinatorLayout, buttonGoOrderDetail, titleText, toolbarRejectedOrder)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    /**
     * Computed on first access; it is null when the intent has no extras or no "orderNumber" key.
     */
    val orderNumber: String? by lazy {
        intent.extras?.getString("orderNumber")
    }

    @Inject lateinit var intentResolver: IntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        binding.toolbar.apply {
            // The activity title is cleared before the toolbar becomes the support action bar.
            this@RejectedOrderActivity.title = null
            setSupportActionBar(toolbar)
            setBackButtonListener(NavigateBackAction(this@RejectedOrderActivity))
        }

        binding.titleText.apply {
            // When the "clientName" extra is absent, getStringExtra returns null and that null is
            // passed to the format unchanged.
            text = getString(R.string.order_rejected_title, intent.getStringExtra("clientName"))
            visibility = View.VISIBLE
        }

        // Taps are debounced, and the listener receives this activity.
        binding.actionButton.setDebouncedClickListener(
                OpenOrderDetailClickListener(
                        this@RejectedOrderActivity
                )
        )
    }
}
