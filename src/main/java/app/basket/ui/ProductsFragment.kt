/*
 * Shows a category's products in a two-column grid with a toolbar, a loading view and a
 * no-connection view. On view creation it hands the category arguments to ProductsViewModel,
 * starts its subscriptions and builds the grid, where ProductSpanSizeLookup sizes items and
 * ProductsLoadMoreListener requests further pages. View model state goes to SwitchObserver, events
 * to BasketEventHandler, and adapter product events flow back to the view model. A positive cart
 * count becomes a menu badge, and a productId argument opens that product's detail at once.
 */
package app.basket.ui

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callbacks4.SwitchObserver
import app.livedata.EventObserver
import app.products.ProductListAdapter
import app.session2.IntentFactory
import decorations.SpacingItemDecoration as ItemGridSpacingDecoration
import app.ui.keys.ComposeUtils
import com.bumptech.glide.f_2
import com.jalridor.android.R
import ui.bindings.ProductListViews as FragmentProductsBinding
import com.jalridor.catalog.viewmodels.ProductsViewModel
import com.jalridor.components.views.CustomToolbar
import com.jalridor.components.views.LoadingView
import com.jalridor.components.views.NoConnectionView

class ProductsFragment : ViewComponentFragment(R.layout.fragment_products, 1) {

    var intentFactory: IntentFactory? = null
    var adapter: ProductListAdapter? = null
    var loadMoreListener: ProductsLoadMoreListener? = null
    /**
     * Drawn as a badge only when above zero; otherwise the cart icon stays as inflated.
     */
    var cartItemCount = 0

    val binding by f_2.V(this, ProductsBinder::bind)

    val viewModel by viewModels<ProductsViewModel>()
    /**
     * Must be assigned before openProductDetail runs, including the productId case in
     * onViewCreated, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var openProductDetailAction: (String) -> Intent

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(binding.toolbar.toolbarMenuId, menu)
        val menu_basket = menu.findItem(R.id.shopping_cart)

        if (cartItemCount > 0) {
            // A missing menu item or icon gives null and skips the badge, while an icon that is
            // not a LayerDrawable throws ClassCastException.
            val menuItem = menu_basket?.icon as LayerDrawable?
            menuItem?.let { ComposeUtils.setBadgeCount(it, requireContext(), cartItemCount) }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no adapter or scroll listener once its view is gone.
        adapter = null
        loadMoreListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // A missing argument becomes the text "null", since toString on a null String? returns
        // that, so the view model always gets four non-null strings.
        viewModel.getCategoryProducts(
            arguments?.getString("categoryId").toString(),
            arguments?.getString("categoryName").toString(),
            arguments?.getString("vendorId").toString(),
            arguments?.getString("categorySlug").toString()
        )

        viewModel.subscribeToProducts()
        viewModel.subscribeToClient()
        viewModel.subscribeToCartItems()
        viewModel.loadCartSummary()

        viewModel.state.observe(viewLifecycleOwner, SwitchObserver(this, 3))

        val productListAdapter = ProductListAdapter()
        // Two spans per row: a view type 0 item takes both spans and a type 1 item takes one, so
        // two type 1 items share a row.
        val gridLayoutManager = GridLayoutManager(activity, 2)

        binding.recyclerView.run {
            layoutManager = gridLayoutManager
            gridLayoutManager.spanSizeLookup = ProductSpanSizeLookup(productListAdapter)
            addItemDecoration(
                ItemGridSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.spacing_normal_400),
                    1
                )
            )
            // Inside run this resolves to the RecyclerView's own adapter, not the fragment field,
            // which is set after the block.
            adapter = productListAdapter
            // RecyclerView has no loadMoreListener, so this sets the fragment field, and the !!
            // below cannot fail because it was just assigned.
            loadMoreListener = ProductsLoadMoreListener(gridLayoutManager, this@ProductsFragment)
            addOnScrollListener(loadMoreListener!!)
        }
        adapter = productListAdapter

        // If the adapter exposes no events flow, product events are not forwarded to the view
        // model.
        productListAdapter.eventsFlow?.let { viewModel.observeProductEvents(it) }

        binding.noConnectionView.setPrimaryButtonListener { viewModel.retryFetchingProducts() }

        viewModel.events.observe(viewLifecycleOwner, EventObserver(BasketEventHandler(this)))

        setupToolbar(binding.toolbar) { activity?.onBackPressed() }
        (arguments?.getSerializable("productId") as? String)?.let {
            openProductDetail(it)
            arguments?.remove("productId")
        }
    }


    object ProductsBinder {
        /**
         * The root must be a ConstraintLayout or the cast throws; each of the four children is
         * required, and a missing one throws NullPointerException naming its resource.
         */
        fun bind(view: View): FragmentProductsBinding {
            val id_recyclerview = R.id.recyclerView_products
            val id_progress_bar = R.id.progress_bar
            val id_no_connection_view = R.id.no_connection_view_products
            val id_toolbar_products = R.id.toolbar_products

            val container = view as ConstraintLayout
            val noConnectionView = ViewBindings.findChildViewById<NoConnectionView>(view, id_no_connection_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            id_no_connection_view
                        )
                    }"
                )

            val progressBar = ViewBindings.findChildViewById<LoadingView>(view, id_progress_bar)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            id_progress_bar
                        )
                    }"
                )

            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id_recyclerview)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            id_recyclerview
                        )
                    }"
                )

            val toolbar = ViewBindings.findChildViewById<CustomToolbar>(view, id_toolbar_products)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            id_toolbar_products
                        )
                    }"
                )

            return FragmentProductsBinding(
                container,
                noConnectionView,
                progressBar,
                recyclerView,
                toolbar
            )
        }
    }

    fun openProductDetail(productID: String) {
        val intent = openProductDetailAction(productID)
        startActivity(intent)
    }

    companion object
}
