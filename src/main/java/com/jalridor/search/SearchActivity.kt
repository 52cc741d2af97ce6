/*
 * Runs the product search screen. A two-column grid is bound to ProductAdapter, SearchViewModel's
 * state and events are observed, and the adapter's product actions are fed back to the view model.
 * Query typing, editor actions, the clear button and the no-connection retry are all forwarded to
 * the view model, and SearchEffect events come back as keyboard, snackbar, dialog, navigation or
 * reload actions. Initial data is requested in onCreate, on every onRestart and on Refresh. The
 * options menu shows a cart item that opens the basket, with a badge drawn only when cartItemCount
 * is positive.
 */
package com.jalridor.search

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart2.ProductAdapter
import app.ui.keys.ComposeUtils
import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R
import com.jalridor.search.viewmodels.SearchViewModel
import decorations.SpacingItemDecoration as GridSpacingItemDecoration
import ui.widgets.TwoOptionsDialogFragment
import lambdas.SharedLambdas
import app.livedata.EventObserver
import app.callbacks4.ViewStateObserver
import app.search.SearchBinding
import searchhandlers.ProductEventsHandler
import search2.SearchErrorConsumer
import search2.SearchEffect as SearchEvent
import searchui.BaseSearchActivity
import app.search.ui.ClearButtonWatcher
import app.search.ui.HideSearchOverlay
import app.search.ui.QueryChangeWatcher
import app.search.ui.SubscribeSearchResults
import app.session2.IntentFactory
import app.ui.util.hideKeyboard
import app.ui.actions.setDebouncedClickListener

class SearchActivity : BaseSearchActivity() {

    val viewModel by viewModels<SearchViewModel>()
    /**
     * Created on first access without synchronization; onCreate touches it first through
     * setContentView, on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        SearchBinding.inflate(layoutInflater)
    }

    val productAdapter = ProductAdapter()

    /**
     * Both lateinit properties must be assigned before use. Otherwise NavigateToProduct or a cart
     * tap throws UninitializedPropertyAccessException.
     */
    lateinit var openProductDetailAction: (productId: String) -> Intent

    var cartItemCount = INITIAL_CART_COUNT

    lateinit var intentResolver: IntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this set to false, content is laid out edge to edge behind the system bars instead
        // of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)

        // Loading starts before the toolbar, list and observers are set up; results reach the
        // screen through the state observer registered below.
        viewModel.loadInitialData()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.recyclerView.run {
            // Two columns, vertical, not reversed; the spacing decoration uses the
            // spacing_normal_400 dimension in pixels.
            layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            val itemDecoration =
                GridSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_normal_400), 1)
            addItemDecoration(itemDecoration)
            adapter = productAdapter
        }

        // Observers are bound to this activity's lifecycle, so they stop with it and do not leak
        // across recreation.
        viewModel.state.observe(this, ViewStateObserver(this, 10))
        viewModel.events.observe(this, EventObserver { handleEvent(it) })

        // Feed the adapter's product events into the view model
        val model = viewModel
        val productEvents = productAdapter.actions
        val productUpdates = pr.b_2(
            model.initSearchUseCase.execute(Unit),
            ProductEventsHandler(productEvents, model, 7)
        )
        val observer = lr.f_2(SearchErrorConsumer(model, 1), SharedLambdas.completeAction)
        productUpdates.e(observer)
        // The observer is kept in the view model's disposables, not the activity's, and is
        // released when this activity is destroyed, so a recreated one doesn't keep the old adapter.
        model.disposables.b(observer)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) model.disposables.remove(observer)
        })

        // Returning true consumes the editor action, so the keyboard action key only submits the
        // query and hides the keyboard.
        binding.editTextQuery.setOnEditorActionListener { _, _, _ ->
            viewModel.onQueryEntered()
            hideKeyboard()
            true
        }

        binding.editTextQuery.addTextChangedListener(ClearButtonWatcher(this))

        binding.imageViewClearQuery.setDebouncedClickListener { viewModel.onClearQuery() }

        binding.noConnectionView.setPrimaryButtonListener { viewModel.loadInitialData() }

        binding.editTextQuery.requestFocus()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Inflating only when the cart item is absent keeps repeated onPrepareOptionsMenu calls
        // from adding duplicate menu items.
        if (menu.findItem(R.id.shopping_cart) == null) menuInflater.inflate(R.menu.menu_search, menu)
        val item = menu.findItem(R.id.shopping_cart)
        // At the initial count of zero, no badge is drawn and the icon is left as inflated.
        if (cartItemCount > 0) {
            ComposeUtils.setBadgeCount(
                item?.icon as LayerDrawable,
                this,
                cartItemCount
            )
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.shopping_cart -> startActivity(intentResolver.createIntent("basket"))
            // Handled items return true; any other id is passed to the superclass, which decides
            // the result.
            android.R.id.home -> super.onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Data is requested again whenever the activity comes back from being stopped, before the
     * superclass handles the restart.
     */
    override fun onRestart() {
        viewModel.loadInitialData()
        super.onRestart()
    }

    fun handleEvent(event: SearchEvent) {
        when (event) {
            // Each ListenQueryChanges event adds a new QueryChangeWatcher to the query field.
            SearchEvent.ListenQueryChanges -> binding.editTextQuery.addTextChangedListener(QueryChangeWatcher(this))
            is SearchEvent.HideKeyboard -> hideKeyboard()
            is SearchEvent.ShowMessage -> Snackbar.make(binding.coordinatorLayout, event.msg, Snackbar.LENGTH_LONG).show()
            is SearchEvent.ShowModifyOrderDialog -> {
                val positiveText =
                    resources.getString(R.string.basket_modify_order_coupon_text_positive)
                val negativeText =
                    resources.getString(R.string.basket_modify_order_coupon_text_negative)
                val title = resources.getString(R.string.basket_modify_order_coupon_title)
                val message = resources.getString(R.string.basket_modify_order_coupon_message)
                val dialog = TwoOptionsDialogFragment.Factory.createDefault(
                    title = title,
                    message = message,
                    positiveButton = positiveText,
                    negativeButton = negativeText
                )
                dialog.show(supportFragmentManager, "two_options_dialog")
                // The positive button leads to SubscribeSearchResults for this activity, and the
                // negative button to HideSearchOverlay for the dialog itself.
                dialog.positiveAction = SubscribeSearchResults(this)
                dialog.negativeAction = HideSearchOverlay(dialog)
            }
            is SearchEvent.NavigateToProduct -> startActivity(openProductDetailAction.invoke(event.id))
            // Data behind the screen changed: it is loaded again.
            SearchEvent.Refresh -> viewModel.loadInitialData()
        }
    }

    companion object {
        /**
         * Starting value of cartItemCount; zero means no badge.
         */
        private const val INITIAL_CART_COUNT = 0
    }
}
