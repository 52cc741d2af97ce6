/*
 * Shows one product's details in a list built by ProductDetailAdapter, under a toolbar with a cart
 * icon badged with the number of products in the cart. onCreate sets up the toolbar and list, then
 * loads the details for the "productId" extra, or shows an error toast and finishes when that
 * extra is absent. It then observes view-model state and events. Each state update stores the cart
 * count and invalidates the menu, which makes onPrepareOptionsMenu rebuild the menu and redraw the
 * badge.
 */
package com.jalridor.catalog

import app.deeplink.AnalyticsScreen
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.keys.ComposeUtils.Companion.setBadgeCount as updateBadge
import app.basket.ui.ProductImageFragment2
import ui.bindings.ProductDetailBinding
import com.jalridor.android.R
import com.jalridor.catalog.viewmodels.ProductDetailViewModel
import com.jalridor.components.views.CustomToolbar
import decorations.SpacingItemDecoration as DividerDecoration
import javax.inject.Inject
import app.livedata.EventObserver
import app.productdetail.handlers.BackPressAction
import app.productdetail.handlers.InjectableProductDetailActivity
import app.productdetail.handlers.ProductDetailEventHandler
import app.productdetail.handlers.ProductDetailObserver
import app.products.ProductDetailAdapter
import app.session2.SessionStore
import app.callbacks4.SwitchObserver

class ProductDetailActivity : InjectableProductDetailActivity(),
    ProductImageFragment2.OnImageSelectedListener {
    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking, so it may
     * only be read on the main thread.
     */
    val binding: ProductDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ProductDetailBinding.inflate(
            layoutInflater
        )
    }

    val viewModel: ProductDetailViewModel by viewModels()

    @Inject
    internal lateinit var analytics: SessionStore

    @Inject
    lateinit var openProductZoomAction: (String) -> Intent

    @Inject
    lateinit var openCartAction: () -> Intent

    lateinit var productDetailAdapter: ProductDetailAdapter

    /**
     * Last cart count seen in state; while it stays at DEFAULT_COUNT (0), no badge is drawn.
     */
    var cartCount = DEFAULT_COUNT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen(AnalyticsScreen("ProductDetail"))
        setContentView(binding.root)
        binding.setViewModel(viewModel)

        val toolbar: CustomToolbar = binding.toolbar
        setSupportActionBar(toolbar.toolbar)
        toolbar.showBackButton()
        toolbar.setToolbarMenu(R.menu.menu_basket)
        toolbar.setBackButtonListener(BackPressAction(this))

        // Toolbar menu clicks go to onMenuItemClick rather than straight to onOptionsItemSelected.
        toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }

        productDetailAdapter = ProductDetailAdapter(
            supportFragmentManager,
            lifecycle,
            ProductDetailObserver(this)
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            val itemDecoration = DividerDecoration(
                resources.getDimensionPixelSize(R.dimen.spacing_normal_600),
                1
            )
            addItemDecoration(itemDecoration)
            adapter = productDetailAdapter
        }

        // Any extra type is accepted and turned into a string with toString; a missing extras
        // bundle or missing key falls through to run.
        intent.extras?.get("productId")?.let {
            val productId = it.toString()
            viewModel.getProductDetails(productId)
        } ?: run {
            Toast.makeText(
                this,
                getString(R.string.product_detail_message_error),
                Toast.LENGTH_LONG
            ).show()
            finish()
        }

        viewModel.getLimitProducts()
        viewModel.state.observe(this, SwitchObserver(this, 2))
        // A second observer on the same state: it keeps cartCount current, and
        // invalidateOptionsMenu makes the system call onPrepareOptionsMenu again.
        viewModel.state.observe(this) { count ->
            cartCount = count.productsOnCart
            invalidateOptionsMenu()
        }
        viewModel.events.observe(
            this,
            EventObserver(
                ProductDetailEventHandler(this)
            )
        )

        // Registers the view model for this activity's lifecycle callbacks, so it must implement a
        // lifecycle observer type.
        lifecycle.addObserver(viewModel)
    }

    /**
     * Returns true once the cart screen from openCartAction is started; any other item falls back
     * to onOptionsItemSelected.
     */
    fun onMenuItemClick(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.shopping_cart -> {
                startActivity(openCartAction())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Clearing before inflating keeps the items from doubling on each rebuild and gives a
        // fresh icon to draw the badge on.
        menu.clear()
        menuInflater.inflate(R.menu.menu_basket, menu)
        // Only counts above zero get a badge: a count of 3 draws 3 on the icon, while 0 leaves the
        // plain icon.
        if (cartCount > DEFAULT_COUNT) {
            val cartMenuItem = menu.findItem(R.id.shopping_cart)
            // The cart icon must be a LayerDrawable for the badge; a missing item or icon gives
            // null and skips the badge.
            val itemDrawable = cartMenuItem?.icon as LayerDrawable?
            if (itemDrawable != null) {
                updateBadge(itemDrawable, this, cartCount)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Called by ProductImageFragment2 when an image is picked; the image string is passed to the
     * injected factory that builds the zoom intent.
     */
    override fun onImageSelected(image: String) {
        startActivity(openProductZoomAction(image))
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
