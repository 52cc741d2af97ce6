/*
 * Shows the categories in a two-column grid and turns view-model events into navigation, dialogs,
 * snackbars and sharing. onViewCreated drives the flow: it asks the view model for initial data,
 * starts the categories and basket streams on the io scheduler with results delivered on the main
 * thread, observes state and events with the view lifecycle, and builds the adapter and recycler
 * view. It then sets up the toolbar and, if the arguments carry a category slug, looks that
 * category up. Every Rx subscription goes into the view model's disposables, and onDestroyView
 * does not dispose them.
 */
package app.basket.ui

import app.products.CategoryAdapter
import app.ui.actions.shareText
import app.ui.actions.showAlertDialogIfAttached
import analytics.InteractiveContentEvent
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.keys.ComposeUtils.Companion.setBadgeCount
import com.google.android.material.snackbar.Snackbar
import com.jalridor.android.R
import app.catalog.ui2.CatalogErrorEvent
import app.catalog.ui2.CategoriesItem as CategoriesTypes
import com.jalridor.catalog.viewmodels.CategoriesViewModel
import common.CommonAction
import decorations.SpacingItemDecoration
import app.ui.util.showTwoOptionsDialog
import app.catalog.dto.ProductCatalogData
import common.CommonAction as CategoriesAction
import app.catalog.handlers.CategoriesCallback
import app.catalog.handlers.CategoriesConsumer
import app.catalog.handlers.CategoriesTransformer as CategoriesHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import listeners.FragmentClickListener
import app.livedata.EventObserver
import garleria.ClickRouter as ToolbarActionListener
import app.filters.ObserverDispatcher as StateObserver
import single.SingleCallbackHook
import single.SingleConsumerHook
import app.tracking.catalog.CatalogTrackEvent

/**
 * Screen for showing the category list
 */
class CategoriesFragment : ViewComponentFragment(R.layout.fragment_categories, 0) {

    val binding by com.bumptech.glide.f_2.V(this, CategoriesBindingFactory)

    val viewModel: CategoriesViewModel by viewModels()

    /**
     * Holds the adapter while a view exists; it is null before onViewCreated and again after
     * onDestroyView.
     */
    @JvmField var adapter: CategoryAdapter? = null

    /**
     * Both lambdas must be assigned before a category or profile click, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var openCatalogAction: (product: ProductCatalogData, productId: String?) -> Intent
    lateinit var openProfileAction: () -> Intent

    /**
     * Read only in onCreateOptionsMenu, so a new count shows on the icon only once the menu is
     * created again.
     */
    @JvmField var cartCount: Int = 0

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu resource comes from the bound toolbar, so the view must already exist when the
        // menu is created.
        inflater.inflate(binding.toolbar.toolbarMenuId, menu)
        val item = menu.findItem(R.id.shopping_cart)
        // A count of 0 keeps the plain cart icon; a count of 3 passes 3 with the icon drawable to
        // setBadgeCount.
        if (cartCount > 0) {
            // A missing cart item or icon yields null and skips the badge.
            val drawable = item?.icon as LayerDrawable?
            if (drawable != null) {
                setBadgeCount(drawable, requireContext(), cartCount)
            }
        }
    }

    /**
     * Cleans the view resources
     */
    override fun onDestroyView() {
        // Drops the adapter reference before the view goes away, so the fragment does not keep it
        // past the view's lifetime.
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked and the cart badge never appears.
        setHasOptionsMenu(true)
        viewModel.loadInitialData()
        // Categories stream: it runs on the io scheduler and its results reach the main thread,
        // where success and error go to handlers bound to the view model.
        viewModel.disposables.add(
            viewModel.categoriesUseCase.map(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CategoriesCallback(viewModel, 5), CategoriesConsumer(viewModel, 5))
        )
        viewModel.disposables.add(
            viewModel.basketUseCase.map(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CategoriesConsumer(viewModel, 6), CategoriesHandler(viewModel, 5))
        )
        // State updates stop once the view lifecycle ends, so the observer never touches a
        // destroyed view.
        viewModel.state.observe(viewLifecycleOwner, StateObserver(this, 2))

        binding.run {
            // A category click goes to onCategoryClick, and the second callback opens the profile
            // screen.
            val categoryAdapter = CategoryAdapter(this@CategoriesFragment::onCategoryClick) {
                startActivity(openProfileAction())
            }
            with(recyclerView) {
                // Spans come from CategorySpanSizeLookup: view type 0 fills both columns, type 1
                // fills one, and any other type throws IllegalArgumentException.
                layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
                (layoutManager as GridLayoutManager).spanSizeLookup = CategorySpanSizeLookup(categoryAdapter)
                addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_normal_400), 1))
                addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_normal_600), 0))
                // Inside with(recyclerView) this sets the RecyclerView's adapter; the fragment's
                // field is set separately just below.
                adapter = categoryAdapter
            }
            this@CategoriesFragment.adapter = categoryAdapter
            // Each event type maps to exactly one UI reaction, and it is observed with the view
            // lifecycle like state.
            viewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
                when (event) {
                    is CatalogErrorEvent.ShowCategoryItemDetailEvent ->
                        onCategoryClick(event.item)
                    is CatalogErrorEvent.ShowErrorEvent ->
                        Snackbar.make(
                            layout,
                            event.errorMessage,
                            Snackbar.LENGTH_LONG
                        ).show()
                    is CatalogErrorEvent.ModifyOrderCouponEvent -> {
                        val title =
                            resources.getString(R.string.basket_modify_order_coupon_title)
                        val message =
                            resources.getString(R.string.basket_modify_order_coupon_message)
                        val positiveText =
                            resources.getString(R.string.basket_modify_order_coupon_text_positive)
                        val negativeText =
                            resources.getString(R.string.basket_modify_order_coupon_text_negative)
                        // The positive choice tracks the acceptance and removes the coupon, while
                        // the negative choice does nothing.
                        showTwoOptionsDialog(this@CategoriesFragment, {
                            viewModel.analytics.track(CatalogTrackEvent.AcceptCouponRemovalTrackEvent)
                            // A successful removal goes to CommonAction.INSTANCE and an error goes
                            // to the view-model callback.
                            viewModel.disposables.add(
                                viewModel.removeCouponUseCase.m0(Unit)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(CommonAction.INSTANCE, CategoriesCallback(viewModel, 6))
                            )
                        }, {
                        }, title, message, positiveText, negativeText)
                    }
                    is CatalogErrorEvent.ShareCatalogueEvent ->
                        shareText(event.message)
                    is CatalogErrorEvent.ChoiceEvent ->
                        showEditOrDeleteDialog({
                            viewModel.onChoiceSelected()
                            startActivity(openClientsAction())
                        }, {
                            // The first completable is not tied to the view model's disposables
                            viewModel.resetUseCase.m0(Unit)
                                .subscribe(CategoriesAction.INSTANCE, CategoriesConsumer(viewModel, 7))
                            // The reset has no subscribeOn, so it is subscribed on the thread
                            // running this dialog callback before the choice is cleared and the
                            // data is reloaded.
                            viewModel.onChoiceSelected()
                            viewModel.disposables.add(
                                viewModel.reloadUseCase.m0(Unit)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(CategoriesCallback(viewModel, 0), CategoriesConsumer(viewModel, 0))
                            )
                            // The toolbar is set up again after the reset and reload, which
                            // attaches a new header listener.
                            setupToolbar()
                        })
                    is CatalogErrorEvent.ItemNotFoundEvent ->
                        showAlertDialogIfAttached(
                            getString(R.string.alert_item_not_found_error_title),
                            getString(R.string.alert_item_not_found_error_message)
                        )
                }
            })
            // The retry button of the no-connection view is routed through the fragment's click
            // listener.
            noConnectionView.setPrimaryButtonListener(FragmentClickListener(this@CategoriesFragment, 3))
        }
        // Runs after the binding block, so the toolbar view and its listener are ready before any
        // slug lookup starts.
        setupToolbar()
        // A category handed over in the arguments is opened only once
        (arguments?.getSerializable(CATEGORY_SLUG_KEY) as? String)?.let { slug ->
            viewModel.disposables.add(
                SingleCallbackHook(
                    SingleConsumerHook(
                        viewModel.categoryBySlugUseCase.n0(slug)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()),
                        CategoriesHandler(viewModel, 3)
                    ),
                    CategoriesCallback(viewModel, 4)
                ).subscribe(CategoriesConsumer(viewModel, 4), CategoriesHandler(viewModel, 4))
            )
            // Fragment arguments survive recreation, so removing the key stops a recreated
            // fragment from looking up the same slug again.
            arguments?.remove(CATEGORY_SLUG_KEY)
        }
    }

    fun setupToolbar() {
        setupHeaderToolbar(binding.toolbar, ToolbarActionListener(this, 2))
    }

    /**
     * Tracks the selection twice, once as a catalog event and once as generic content selection,
     * then opens the catalog. PRODUCT_ID_KEY is never removed, so every click forwards the same
     * product id, or null when it is absent.
     */
    fun onCategoryClick(item: CategoriesTypes.CategoryUiModel) {
        viewModel.analytics.track(CatalogTrackEvent.SelectCategoryTrackEvent(item.slug))
        viewModel.analytics.track(
            InteractiveContentEvent.SelectContent(emptyList(), item.name, item.uuid, item.uuid, "catalog")
        )
        startActivity(
            openCatalogAction(
                ProductCatalogData(item.uuid, item.name, item.vendorId, item.slug),
                arguments?.getSerializable(PRODUCT_ID_KEY) as? String
            )
        )
    }

    companion object {
        /**
         * Argument key for a category slug, consumed once in onViewCreated.
         */
        const val CATEGORY_SLUG_KEY = "CATEGORY_SLUG_KEY"
        const val PRODUCT_ID_KEY = "productId"
    }
}
