/*
 * Shows the weekly incentive details screen. The binding inflates the layout on first use and
 * checks each required view in turn. onCreate installs that layout and the toolbar, observes the
 * view model's state and events, and routes the action button's clicks. It then subscribes to the
 * view model's data source, with work on the IO scheduler and results on the main thread. Handlers
 * run at start, at finish, on success and on failure, and the subscription is kept in the view
 * model's disposables.
 */
package com.jalridor.earn

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import garleria.ClickRouter
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.g_2
import com.google.android.material.button.MaterialButton
import com.jalridor.android.R
import com.jalridor.components.views.LoadingView
import dagger.hilt.android.AndroidEntryPoint
import ui.binding2.OrderListBinding
import earn.ui.WeeklyIncentiveAdapter
import earn.ui.WeeklyIncentivesDetailsHandler
import earn.ui.WeeklyIncentivesDetailsHiltActivity
import earn.ui.WeeklyIncentivesEventHandler
import earn.ui.WeeklyIncentivesHandler
import earn.ui.WeeklyShareHandler
import app.filters.ObserverDispatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.livedata.EventObserver

@AndroidEntryPoint
public class WeeklyIncentivesDetailsActivity : WeeklyIncentivesDetailsHiltActivity() {

  // Binds the inflated layout and reports the first required view that is missing
  val binding: OrderListBinding by lazy(LazyThreadSafetyMode.NONE) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, and
    // setContentView attaches it later.
    val view = layoutInflater.inflate(R.layout.activity_weekly_incentives_details, null, false)
    // missingId is set before each lookup, so on failure it names the first view not found; if the
    // toolbar lookup comes back null, missingId is R.id.toolbar.
    var missingId = R.id.button_share_catalog
    val actionButton = g_2.z(view, R.id.button_share_catalog) as MaterialButton?
    if (actionButton != null) {
      missingId = R.id.imageView_money_bag
      // The money bag, caption and subtitle views must exist, but the binding does not keep them.
      if (g_2.z(view, R.id.imageView_money_bag) as LottieAnimationView? != null) {
        missingId = R.id.loadingView
        val loadingView = g_2.z(view, R.id.loadingView) as LoadingView?
        if (loadingView != null) {
          missingId = R.id.recyclerView_weekly_incentives
          val recyclerView = g_2.z(view, R.id.recyclerView_weekly_incentives) as RecyclerView?
          if (recyclerView != null) {
            missingId = R.id.textView_caption
            if (g_2.z(view, R.id.textView_caption) as TextView? != null) {
              missingId = R.id.toolbar
              val toolbar = g_2.z(view, R.id.toolbar) as Toolbar?
              if (toolbar != null) {
                missingId = R.id.weekly_incentive_start_label
                val startLabel = g_2.z(view, R.id.weekly_incentive_start_label) as TextView?
                if (startLabel != null) {
                  missingId = R.id.weekly_incentive_subtitle
                  if (g_2.z(view, R.id.weekly_incentive_subtitle) as TextView? != null) {
                    missingId = R.id.weekly_incentive_title
                    val titleView = g_2.z(view, R.id.weekly_incentive_title) as TextView?
                    if (titleView != null) {
                      missingId = R.id.weekly_incentive_total_bonus_achieved
                      val totalBonusView =
                        g_2.z(view, R.id.weekly_incentive_total_bonus_achieved) as TextView?
                      if (totalBonusView != null) {
                        missingId = R.id.weekly_incentive_value
                        val valueView = g_2.z(view, R.id.weekly_incentive_value) as TextView?
                        if (valueView != null) {
                          // Reached only when all checks pass; the root cast to CoordinatorLayout
                          // throws if the layout's root is another type.
                          return@lazy OrderListBinding(
                            view as CoordinatorLayout,
                            actionButton,
                            loadingView,
                            recyclerView,
                            toolbar,
                            startLabel,
                            titleView,
                            totalBonusView,
                            valueView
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
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a number.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * Created lazily on first access and scoped to this activity.
   */
  val viewModel: WeeklyIncentivesDetailsViewModel by viewModels()

  // The observer dispatcher reads the lazy itself.
  @JvmField val adapter: Lazy<WeeklyIncentiveAdapter> = lazy {
    // Built once, on the first read of either this lazy or defaultState, and always shows cards.
    WeeklyIncentiveAdapter(showCard = true)
  }
  /**
   * Delegates to the same Lazy as adapter, so both names give one shared instance.
   */
  private val defaultState: WeeklyIncentiveAdapter by adapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The first read of binding happens here, so inflation and the view checks run now, and a
    // missing view fails onCreate.
    setContentView(binding.rootView)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
    }
    // An empty title keeps the toolbar from showing the activity's label.
    title = ""

    with(viewModel) {
      // Tied to this activity's lifecycle, so updates stop once it is destroyed.
      state.observe(
        this@WeeklyIncentivesDetailsActivity,
        ObserverDispatcher(this@WeeklyIncentivesDetailsActivity, 3)
      )
      // One-shot effects go through EventObserver to the activity's event handler, separately from
      // the state.
      events.observe(
        this@WeeklyIncentivesDetailsActivity,
        EventObserver(WeeklyIncentivesEventHandler(this@WeeklyIncentivesDetailsActivity))
      )
    }

    binding.actionButton.setOnClickListener(ClickRouter(this, 7))

    with(viewModel) {
      // Inside with(viewModel), this is the view model, so every handler receives it and not the
      // activity. doOnSubscribe runs before the work starts, and doFinally runs after success,
      // after error or on dispose.
      dataSource.n0(Unit)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(WeeklyIncentivesDetailsHandler(this, 0))
        .doFinally(WeeklyShareHandler(this))
        .subscribe(
          WeeklyIncentivesHandler(this, 0),
          WeeklyIncentivesDetailsHandler(this, 1)
        )
        .also(disposables::add)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's up arrow acts like the back button, and the item still goes to super, whose
    // result is returned.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  companion object
}
