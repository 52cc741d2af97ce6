/*
 * Renders LiveData state onto one of eleven screens, chosen by the integer type given at
 * construction. onChanged casts the stored target and the new value to the two classes that type
 * stands for, then writes views through the target's binding. Types 0 to 9 each have a branch, and
 * every other number is treated as the search screen. A type paired with the wrong target or value
 * fails with a cast exception on the first emission. Some branches also write back into shared
 * objects, such as the dashboard host view model's state or the search activity's cart count.
 */
package app.callbacks4

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.BarData
import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R
import com.jalridor.auth.PhoneActivity
import com.jalridor.earn.DashboardActivity
import com.jalridor.earn.DashboardFragment
import com.jalridor.feed.WebViewActivity
import com.jalridor.orders.FeedbackActivity
import com.jalridor.profile.AggregatedSalesHistoryActivity
import com.jalridor.profile.CreditHistoryFragment
import com.jalridor.search.SearchActivity
import app.sales.adapter.CreditHistoryAdapter
import app.sales.adapter.SaleHistoryAdapter
import app.chart.bar.EntryIndexFormatter as EarnBarDataSet
import app.chart.bar.EarnBarEntry
import app.chart.bar.EarnValue
import app.profile.callbacks.CreditHistoryUiModel
import app.feed2.LinkWebViewClient
import app.incentives.model.DashboardUiModel
import app.incentives.model.HostDashboardUiModel
import orders.ui.EmptyOrdersFragment
import orders.ui.OrdersFragment
import orders.ui.RestockProductSelectionFragment
import app.orders.state.EmptyOrdersState as GoalsUiModel
import app.orders7.ProductSelectionUiModel
import app.orders5.FeedbackUiModel
import app.orders5.OrdersUiModel
import app.orders.ui.RestockProductAdapter
import app.ui.model2.AggregatedSalesHistoryUiModel
import search2.SearchState
import app.signin.ui.PhoneUiModel
import uimodel.WebViewUiModel

/**
 * The target is held as Any so one class can serve every screen; only the type number decides how
 * it is cast, so both must be passed as a matching pair.
 */
class ViewStateObserver(
    private val target: Any,
    private val type: Int,
) : Observer<Any?> {

    /** The empty-orders screen's observer (type 4), as that fragment builds it. */
    constructor(fragment: EmptyOrdersFragment) : this(fragment, 4)

    /**
     * The value is cast to a non-null type in every branch, so a null emission fails the cast
     * whatever the type.
     */
    override fun onChanged(newValue: Any?) {
        when (type) {
            0 -> {
                val activity = target as PhoneActivity
                val state = newValue as PhoneUiModel
                with(activity.binding) {
                    // The view model is rebound on every state. Both continue buttons follow
                    // nextEnabled, but only the SMS button can be hidden, and it is set to GONE,
                    // so it takes no layout space.
                    setViewModel(activity.viewModel)
                    content.buttonContinueWithWhatsapp.isEnabled = state.nextEnabled
                    content.buttonContinueWithSms.isEnabled = state.nextEnabled
                    content.buttonContinueWithSms.visibility =
                        if (state.isSmsButtonShown) View.VISIBLE else View.GONE
                }
                // The prefix and flag change only when a code-and-flag pair is present; a null
                // pair leaves the previous prefix and flag on screen. first fills the prefix
                // string resource, and Glide loads second into the flag view.
                state.phoneCodeAndFlag?.let {
                    activity.binding.content.prefixTextView.text =
                        activity.getString(R.string.auth_phone_prefix, it.first)
                    Glide.with(activity).load(it.second).into(activity.binding.content.flagImageView)
                }
            }
            1 -> {
                val activity = target as DashboardActivity
                val state = newValue as HostDashboardUiModel
                with(activity.binding) {
                    // The loading view follows isLoading, and the title shows the calendar label.
                    loadingView.isVisible = state.isLoading
                    with(titleText) {
                        text = state.calendarLabel
                    }

                    // isInvisible keeps each arrow's layout space, so hiding a disabled arrow does
                    // not shift the title.
                    menuButton.isInvisible = !state.nextEnabled

                    backButton.isInvisible = !state.backEnabled
                }
            }
            2 -> {
                val fragment = target as DashboardFragment
                val state = newValue as DashboardUiModel
                with(fragment.binding) {
                    refreshLayout.isRefreshing = state.isLoading
                    // The help label shows only when week is non-null and its flag is true; a null
                    // week hides it.
                    helpLabelTextView.isInvisible = state.week?.isChartHelpLabelVisible != true
                    state.week?.let { weekUiModel ->
                        weekTotalTextView.text = weekUiModel.totalWeekValue
                        // The chart is rebuilt only when this week model is not equal to the one
                        // last drawn, so repeated emissions of an equal week keep the current
                        // chart and its highlight.
                        if (fragment.dataSource != weekUiModel) {
                            val upperLimitLine = fragment.createLimitLine(
                                weekUiModel.upperBar.toFloat(),
                                weekUiModel.upperBarFormattedValue,
                            )
                            val midLimitLine = fragment.createLimitLine(
                                weekUiModel.midBar.toFloat(),
                                weekUiModel.midBarFormattedValue,
                            )
                            // Old limit lines are removed before the two new ones are added, so
                            // lines don't pile up across weeks.
                            fragment.chart.axisLeft.removeAllLimitLines()
                            fragment.chart.axisLeft.addLimitLine(upperLimitLine)
                            fragment.chart.axisLeft.addLimitLine(midLimitLine)
                            val entries = mutableListOf<EarnBarEntry>()
                            // One bar per day, x starting at 1
                            weekUiModel.data?.forEachIndexed { index, uiModel ->
                                val earnBars = uiModel.incentives.map {
                                    EarnValue(it.value.toFloat(), it.color, it.isPending)
                                }
                                // Bars get x values from their list index plus one, so three days
                                // give bars at x = 1, 2 and 3; each day's incentives become that
                                // bar's EarnValue list, in the same order.
                                entries.add(EarnBarEntry((index + 1).toFloat(), ArrayList(earnBars)))
                            }
                            // Each rebuild makes a new data set from the entries instead of
                            // changing the previous one.
                            val barDataSet = EarnBarDataSet(entries)
                            barDataSet.t = 0
                            barDataSet.x = 0
                            barDataSet.setColor(0)
                            barDataSet.j = false
                            barDataSet.p = weekUiModel.upperBar.toFloat()
                            // clear() drops the old data before the new BarData is set. dataSource
                            // is stored last, so the next comparison checks against this week.
                            fragment.chart.clear()
                            fragment.chart.data = BarData(listOf(barDataSet))
                            fragment.dataSource = weekUiModel
                        }
                        val selectedDay = state.selectedEarningDayUiModel
                        // The selected day is found by equality in the week's list. A missing day
                        // gives -1 and a null list gives null, and both skip highlighting.
                        val indexOfDay = weekUiModel.data?.indexOf(selectedDay)
                        indexOfDay?.takeIf { index -> index != -1 }?.let {
                            // This matches the x values built above; for example, the third day
                            // (index 2) is highlighted at x = 3.
                            val value = it.inc().toFloat()
                            // Highlight the selected day unless that bar is already highlighted
                            if (fragment.chart.highlighted.isNullOrEmpty() ||
                                (fragment.chart.highlighted.getOrNull(0)?.x != value && value > 0f)
                            ) {
                                // Highlights data set 0 only when nothing is highlighted or the
                                // first highlight sits on another x, so an unchanged selection is
                                // not highlighted again.
                                fragment.chart.highlightValue(value, 0)
                            }
                        }
                        val hostViewModel = fragment.hostViewModel
                        // Copies the week's label, year-week key and navigation flags into the
                        // host view model's state. When that state is null, the result stays null
                        // and no new state is built.
                        hostViewModel.mutableState.value = hostViewModel.state.value?.let {
                            // For example, startDay A and endDay B give "A - B", and year Y with
                            // week W gives "Y-W".
                            val weekDates = "${weekUiModel.startDay} - ${weekUiModel.endDay}"
                            val weekOfYear = "${weekUiModel.year}-${weekUiModel.week}"
                            val nextWeekAvailable = !weekUiModel.previousWeek.isNullOrBlank()
                            val previousWeekAvailable = !weekUiModel.nextWeek.isNullOrBlank()
                            // isLoading is set to false here, whatever the host's own loading flag
                            // was.
                            it.copy(
                                isLoading = false,
                                calendarLabel = weekDates,
                                weekOfYear = weekOfYear,
                                weekUiModel = weekUiModel,
                                nextEnabled = nextWeekAvailable,
                                backEnabled = previousWeekAvailable,
                            )
                        }
                    }
                }
            }
            3 -> {
                val activity = target as WebViewActivity
                val state = newValue as WebViewUiModel
                with(activity.binding) {
                    // The loading view and the no-connection view follow their own flags.
                    loadingView.isVisible = state.loading
                    noConnectionView.isVisible = state.errorNetwork
                    // Every emission reloads the URL and reapplies the zoom and JavaScript
                    // settings and a new LinkWebViewClient, even when only the loading or error
                    // flag changed.
                    webView.loadUrl(state.url)
                    webView.settings.setSupportZoom(true)
                    webView.settings.javaScriptEnabled = true
                    webView.settings.builtInZoomControls = true
                    webView.settings.displayZoomControls = true
                    webView.webViewClient = LinkWebViewClient()
                }
            }
            4 -> {
                val fragment = target as EmptyOrdersFragment
                val state = newValue as GoalsUiModel
                // Null goalsData, a null incentive list and an empty incentive list all count as
                // empty.
                val isEmptyList = state.goalsData?.incentives.isNullOrEmpty()
                with(fragment.binding) {
                    // The empty state shows the image and the share button and hides the goal
                    // list. Any other state does the reverse and shows a null totalEarnings as
                    // empty text.
                    if (isEmptyList) {
                        imageViewEmptyOrdersAvocados.isVisible = true
                        buttonShareCatalog.isVisible = true
                        orderGoalList.root.isVisible = false
                    } else {
                        imageViewEmptyOrdersAvocados.isVisible = false
                        buttonShareCatalog.isVisible = false
                        orderGoalList.totalEarningsTextView.text = state.goalsData?.totalEarnings ?: ""
                        // The adapter is attached before the list is submitted, and a null list is
                        // submitted as an empty one.
                        orderGoalList.goalsRecyclerView.adapter = fragment.adapter
                        fragment.adapter.submitList(state.goalsData?.incentives ?: emptyList())
                        orderGoalList.root.isVisible = true
                    }
                    // The fragment's root is made visible on every state, whichever branch ran.
                    root.isVisible = true
                }
            }
            5 -> {
                val activity = target as FeedbackActivity
                val state = newValue as FeedbackUiModel
                with(activity.binding) {
                    loadingView.isVisible = state.loading
                    titleView.text = activity.getString(R.string.feedback_title, state.firstName)
                    // Each reason map keeps its keys, and every item list becomes (key, label)
                    // pairs; the second item gets the order reasons and the first item gets the
                    // delivery reasons.
                    secondFeedbackItem.setRatingReasons(R.string.feedback_order_title, state.orderReasons.mapValues {
                        return@mapValues it.value.map { item -> Pair(item.key, item.label) }
                    })
                    firstFeedbackItem.setRatingReasons(R.string.feedback_delivery_title,
                        state.deliveryReasons.mapValues {
                            return@mapValues it.value.map { item -> Pair(item.key, item.label) }
                        })
                    // Content shows only on success and is otherwise set to GONE; the loading view
                    // is driven separately above.
                    contentLayout
                        .visibility = if (state.isSuccess) View.VISIBLE else View.GONE
                }
            }
            6 -> {
                val fragment = target as OrdersFragment
                val state = newValue as OrdersUiModel
                // tabPosition holds the last pending-orders count, and the tabs are rebuilt only
                // when that count changes; for example, the counts 2, 2, 3 rebuild twice.
                if (state.pendingOrdersCount != fragment.tabPosition) {
                    fragment.tabPosition = state.pendingOrdersCount
                    fragment.setupTabs()
                }
            }
            7 -> {
                val fragment = target as RestockProductSelectionFragment
                // The products list's adapter must already be a RestockProductAdapter, or the cast
                // fails.
                val state = newValue as ProductSelectionUiModel
                (fragment.binding.productsList.adapter as RestockProductAdapter).submitList(state.products)
            }
            8 -> {
                val activity = target as AggregatedSalesHistoryActivity
                val state = newValue as AggregatedSalesHistoryUiModel
                // Loading visibility follows the state, and the sales adapter, which must already
                // be a SaleHistoryAdapter, receives the items.
                with(activity.binding) {
                    loadingView.isVisible = state.loading
                }
                (activity.binding.recyclerView.adapter as SaleHistoryAdapter).submitList(state.items)
            }
            9 -> {
                val fragment = target as CreditHistoryFragment
                val state = newValue as CreditHistoryUiModel
                // A null item list keeps the adapter's current items, while the error and loading
                // views below still update.
                state.creditHistoryItems?.let {
                    with(fragment.binding) {
                        val adapter = (recyclerView.adapter as CreditHistoryAdapter)
                        adapter.submitList(it)
                    }
                }
                with(fragment.binding) {
                    noConnectionView.isVisible = state.isNetworkError
                    loadingView.isVisible = state.isLoading
                }
            }
            else -> {
                // Any type other than 0 to 9 ends up here, so such a number must only be paired
                // with a SearchActivity.
                val activity = target as SearchActivity
                val state = newValue as SearchState
                with(activity.binding) {
                    // These three views follow the state's class alone, so each state shows at
                    // most one of them; Results, CartCount and Error hide all three.
                    noConnectionView.isVisible = state is SearchState.NoConnection
                    loadingView.isVisible = state is SearchState.Loading
                    emptyResultsLayout.isVisible = state is SearchState.Empty

                    // Results replaces the adapter's list in place and calls notifyDataSetChanged,
                    // so every row is redrawn.
                    if (state is SearchState.Results) {
                        recyclerView.isVisible = true
                        val productAdapter = activity.productAdapter
                        productAdapter.products.clear()
                        productAdapter.products.addAll(state.products)
                        productAdapter.notifyDataSetChanged()
                    } else if (state is SearchState.Empty || state is SearchState.Loading) {
                        recyclerView.isVisible = false
                    } else if (state is SearchState.CartCount) {
                        // The count is stored before invalidateOptionsMenu, so the options menu,
                        // when prepared again, can read the new value.
                        activity.cartItemCount = state.count
                        activity.invalidateOptionsMenu()
                    } else if (state is SearchState.Error) {
                        // Error shows its message in a long Snackbar anchored to the coordinator
                        // layout.
                        Snackbar.make(coordinatorLayout, state.message, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}

/** The dashboard's earnings chart, under the name the week branch uses. */
private val DashboardFragment.chart get() = binding.earningsChart
