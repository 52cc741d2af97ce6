/*
 * Shows the details of one incentive handed in through the launching intent: its name, trait
 * label, earned and maximum bonus, description and a grid of bonus items. Callers build the intent
 * with Launcher.createIntent, which stores the IncentiveUi under INCENTIVE_UI_DATA_KEY, and
 * onCreate reads it back under the same key. onCreate reads the lazily inflated binding first and
 * installs its toolbar as the action bar with an up arrow. It then fills the text views and gives
 * the bonus list to a BonusAdapter shown in a grid of at most five columns. Pressing the up arrow
 * goes back.
 */
package com.jalridor.orders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.g_2
import com.jalridor.android.R
import androidx.core.content.ContextCompat
import app.restock.databinding.SummaryScreenBinding
import app.orders.IncentiveUi
import orders.ui.BonusAdapter
import orders.ui.IncentivesCataDetailsBase
import kotlin.math.min

class IncentivesCataDetailsActivity : IncentivesCataDetailsBase() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First read of binding, so inflation and the required-view checks run here and throw
        // before the toolbar is set if a view is missing.
        setContentView(binding.rootView)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // An empty title keeps the action bar from showing any text next to the up arrow.
        setTitle("")

        // The cast is to non-null IncentiveUi, so the activity must be launched with this extra,
        // as createIntent does; without it the cast throws.
        val incentiveUi =
            intent.extras?.getSerializable(INCENTIVE_UI_DATA_KEY) as IncentiveUi
        binding.apply {
            thirdValue.text = incentiveUi.name
            fourthValue.text = incentiveUi.traitLabel
            secondValue.apply {
                // The color is resolved through ContextCompat, so incentiveUi.textColor must be a
                // color resource id, not a raw color value.
                setTextColor(
                    ContextCompat.getColor(
                        binding.rootView.context,
                        incentiveUi.textColor
                    )
                )
                text = incentiveUi.earnedBonus
            }
            fifthValue.text = incentiveUi.maxBonus
            firstValue.text = incentiveUi.description

            recyclerView.apply {
                // Columns equal the number of bonuses, capped at MAX_SPAN_COUNT. For example, 3
                // bonuses give 3 columns in one row, and 8 give 5 columns over two rows.
                layoutManager = GridLayoutManager(
                    context,
                    min(MAX_SPAN_COUNT, incentiveUi.bonus.size)
                )
                adapter = bonusAdapter
            }
            // The list is submitted after the adapter is attached, and the span count above was
            // taken from the size of this same list.
            bonusAdapter.submitList(incentiveUi.bonus)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // onBackPressed runs for the up arrow, yet the method still returns the result of super
        // rather than true.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Created along with the activity, before onCreate runs, and set as the grid's adapter there.
     */
    val bonusAdapter = BonusAdapter()


    // Inflates activity_incentive_cata_details and binds its required child views.
    val binding: SummaryScreenBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Lazy with NONE has no locking, so binding is meant for the main thread only.
        val view = layoutInflater.inflate(R.layout.activity_incentive_cata_details, null, false)
        // missingId tracks the id about to be checked, so the exception names the first id whose
        // check came back null. For example, a missing textView_caption stops the chain with
        // missingId set to it.
        var missingId = R.id.bonus_label
        // bonus_label, ic_money_bag, textView_caption and textView_description_label must be
        // present but are not kept in SummaryScreenBinding.
        if ((g_2.z(view, R.id.bonus_label) as TextView?) != null) {
            missingId = R.id.ic_money_bag
            if ((g_2.z(view, R.id.ic_money_bag) as ImageView?) != null) {
                // The root must be a CoordinatorLayout, or this cast throws ClassCastException
                // instead of the missing-view error.
                val root = view as CoordinatorLayout
                missingId = R.id.recyclerView_bonus
                val recyclerBonus = g_2.z(view, R.id.recyclerView_bonus) as RecyclerView?
                if (recyclerBonus != null) {
                    missingId = R.id.textView_caption
                    if ((g_2.z(view, R.id.textView_caption) as TextView?) != null) {
                        missingId = R.id.textView_description
                        val description = g_2.z(view, R.id.textView_description) as TextView?
                        if (description != null) {
                            missingId = R.id.textView_description_label
                            if ((g_2.z(view, R.id.textView_description_label) as TextView?) != null) {
                                missingId = R.id.textView_goal_progress_label
                                val goalProgressLabel =
                                    g_2.z(view, R.id.textView_goal_progress_label) as TextView?
                                if (goalProgressLabel != null) {
                                    missingId = R.id.textView_goals_title
                                    val goalsTitle = g_2.z(view, R.id.textView_goals_title) as TextView?
                                    if (goalsTitle != null) {
                                        missingId = R.id.textView_goals_trait_label
                                        val goalsTraitLabel =
                                            g_2.z(view, R.id.textView_goals_trait_label) as TextView?
                                        if (goalsTraitLabel != null) {
                                            missingId = R.id.textView_max_bonus_label
                                            val maxBonusLabel =
                                                g_2.z(view, R.id.textView_max_bonus_label) as TextView?
                                            if (maxBonusLabel != null) {
                                                missingId = R.id.toolbar
                                                val toolbar = g_2.z(view, R.id.toolbar) as Toolbar?
                                                if (toolbar != null) {
                                                    return@lazy SummaryScreenBinding(
                                                        root,
                                                        recyclerBonus,
                                                        description,
                                                        goalProgressLabel,
                                                        goalsTitle,
                                                        goalsTraitLabel,
                                                        maxBonusLabel,
                                                        toolbar
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check failed; the message gives the resource name of missingId
        // rather than its number.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object Launcher {
        /**
         * context may be null and is passed straight to the Intent constructor. The IncentiveUi
         * goes in as an extra under the same key that onCreate reads with getSerializable.
         */
        fun createIntent(context: Context?, incentiveUi: IncentiveUi): Intent {
            return Intent(context, IncentivesCataDetailsActivity::class.java).apply {
                putExtra(INCENTIVE_UI_DATA_KEY, incentiveUi)
            }
        }
    }
}


/**
 * Upper bound on the number of grid columns set in onCreate.
 */
private const val MAX_SPAN_COUNT = 5

/**
 * createIntent and onCreate both use this one constant, so the extra that is written is the one
 * that is read.
 */
private const val INCENTIVE_UI_DATA_KEY = "INCENTIVE_UI_DATA_KEY"
