/*
 * Hosts the stockout screen: it inflates a layout holding a fragment container and a toolbar,
 * makes the toolbar the action bar with an up arrow and an empty title, and puts a
 * StockoutFragment in the container. The order number and order status come from the launching
 * intent's extras and are copied into the fragment's arguments under the same keys. With no extras
 * the activity shows an error toast and closes. Back and up both go through a confirmation dialog,
 * and only its negative button lets the inherited back handling run.
 */
package com.jalridor.stockout

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import com.bumptech.glide.g_2
import com.google.android.material.appbar.MaterialToolbar
import com.jalridor.android.R
import databinding.ActivityStockoutBinding
import app.stockout2.BaseStockoutActivity
import app.stockout2.StockoutFragment

class StockoutActivity : BaseStockoutActivity() {

    // Inflates the layout and fails when one of its required views is missing.
    private val binding: ActivityStockoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_stockout, null, false)
        // Each lookup first records its ID in missingId, so the exception below names the view,
        // container or toolbar, whose lookup came back null.
        var missingId = R.id.container
        if ((g_2.z(view, R.id.container) as FragmentContainerView?) != null) {
            missingId = R.id.toolbar
            val toolbar = g_2.z(view, R.id.toolbar) as MaterialToolbar?
            if (toolbar != null) {
                // The root is cast to CoordinatorLayout, so a layout with any other root type
                // fails here with a ClassCastException.
                return@lazy ActivityStockoutBinding(view as CoordinatorLayout, toolbar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val ZERO: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content is laid out edge to edge, behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
        intent.extras?.run {
            supportFragmentManager.commit {
                // A missing key turns into the text "null", because toString on a null value gives
                // that string. The status is read as a Serializable but passed on in its string
                // form.
                val orderNumber = get("cl_order_number").toString()
                val orderStatus = getSerializable("cl_order_status").toString()
                val fragment = StockoutFragment()
                fragment.arguments = Bundle().apply {
                    putString("cl_order_number", orderNumber)
                    putString("cl_order_status", orderStatus)
                }
                // replace, not add: each onCreate, including after a configuration change, puts a
                // fresh fragment in place of whatever the container already holds.
                replace(R.id.container, fragment, null)
            }
        } ?: run {
            // Runs only when the intent carries no extras.
            Toast.makeText(this, getString(R.string.default_message_error), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun onBackPressed() {
        // Back does not leave at once. The positive button only closes the dialog and keeps the
        // screen, while the negative button runs the inherited back behaviour.
        AlertDialog.Builder(this, R.style.CustomAlertDialog)
            .setTitle(R.string.stockout_confirm_exit_title)
            .setMessage(R.string.stockout_confirm_exit_message)
            .setPositiveButton(R.string.stockout_confirm_exit_positive_label) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(R.string.stockout_confirm_exit_negative_label) { _, _ -> super.onBackPressed() }
            .show()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Shows the same confirmation as back, then returns the inherited up result without
        // waiting for the user's choice.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
