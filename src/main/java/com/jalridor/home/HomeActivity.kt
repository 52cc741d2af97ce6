/*
 * Hosts the home screen's bottom navigation, driven by HomeViewModel. Tab taps and deep links
 * don't replace fragments themselves: each passes a copy of homeStateLive's value with a new
 * currentTabId to navigationLive.j, and the homeStateLive observer shows the tab.
 * handleDeepLinkIntent classifies the intent's data URI through modelCache. Depending on the type,
 * it switches tab, sends a LoadProductsEvent, starts a container intent or hands a parsed link to
 * loadData. It runs for the launch intent on first creation and for each new intent.
 */
package com.jalridor.home

import analytics.AnalyticsEvent
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalridor.android.R
import com.jalridor.components.views.LoadingView
import com.jalridor.home.viewmodels.HomeViewModel
import app.contract.Logger
import databinding.HomeBinding
import app.deeplink.AnalyticsScreen
import app.deeplink.DeepLinkType
import home.HomeActivityBase
import app.events2.HomeEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import app.ui.actions.parseDeepLink
import app.livedata.EventObserver
import app.session2.IntentFactory
import app.callbacks4.SwitchObserver

class HomeActivity : HomeActivityBase() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var navigator: IntentFactory

    @Inject
    lateinit var intentSubject: () -> Intent

    @Inject
    lateinit var intentMap: (String) -> Intent

    // Inflates the layout and fails with the id of the first required view that is missing.
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated with no parent, so layout attributes on the root tag are not applied against a
        // container; setContentView attaches it later.
        val view = layoutInflater.inflate(R.layout.activity_home, null, false)
        var missingId = R.id.layout_container
        if ((com.bumptech.glide.g_2.z(view, R.id.layout_container) as FrameLayout?) != null) {
            // The root is cast to CoordinatorLayout and passed as both the first and second
            // HomeBinding arguments.
            val layout = view as CoordinatorLayout
            val navigationView = com.bumptech.glide.g_2.z(view, R.id.navigationView) as BottomNavigationView?
            if (navigationView != null) {
                val progressBar = com.bumptech.glide.g_2.z(view, R.id.progressBar) as LoadingView?
                if (progressBar != null) {
                    return@lazy HomeBinding(layout, layout, navigationView, progressBar)
                }
                // The checks run in a fixed order, which decides the reported id: with the
                // container and navigation view present but no progress bar, the exception names
                // progressBar.
                missingId = R.id.progressBar
            } else {
                missingId = R.id.navigationView
            }
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private val viewModel by viewModels<HomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        f3.l0_2.a(window, false)
        // Reading binding here runs the lazy inflation if it has not run yet, so a missing view
        // throws during onCreate.
        setContentView(binding.root)
        // Each state shows its tab's fragment, checks its menu item, and sets the loading view
        // and the orders badge.
        viewModel.homeStateLive.observe(this, SwitchObserver(this, 8))
        viewModel.eventsLive.observe(this, EventObserver { event ->
            logger.log("$event", null)
            // A category's products show in the container, with the category's fields (and a
            // product to open) as the fragment's arguments.
            if (event is HomeEvent.LoadProductsEvent) {
                val products = app.basket.ui.ProductsFragment()
                // Each map entry becomes a string argument; an absent productId is put as a null
                // string.
                products.arguments = Bundle().apply { event.dataCategory.forEach { (key, value) -> putString(key, value) } }
                replaceFragment(products, true, null)
            }
        })
        // Each of the four tab ids passes a copy with that currentTabId to navigationLive.j. Any
        // other id changes nothing, yet returning true still accepts the selection.
        binding.navigationView.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.item_orders-> viewModel.navigationLive.j(viewModel.homeStateLive.value?.copy(currentTabId = R.id.item_orders))
                R.id.item_catalog -> viewModel.navigationLive.j(viewModel.homeStateLive.value?.copy(currentTabId = R.id.item_catalog))
                R.id.item_profile -> viewModel.navigationLive.j(viewModel.homeStateLive.value?.copy(currentTabId = R.id.item_profile))
                R.id.item_feed -> viewModel.navigationLive.j(viewModel.homeStateLive.value?.copy(currentTabId = R.id.item_feed))
            }
            return@setOnItemSelectedListener true
        }
        viewModel.sessionTracker.start()
        // The badge count from countLoader is copied into the state as badgeCount; a failure is
        // only logged and no new badge is passed on.
        viewModel.disposables.b(
            viewModel.countLoader.map(Unit)
                .x(`as`.a_2.b)
                .v(AndroidSchedulers.mainThread())
                .subscribe(
                    { count ->
                        viewModel.navigationLive.j(viewModel.homeStateLive.value?.copy(badgeCount = count))
                    },
                    { throwable -> viewModel.logger.log(throwable.message.orEmpty(), throwable) }
                )
        )
        // The order source's result is only logged here.
        viewModel.disposables.b(
            viewModel.orderSource.n0(Unit)
                .t(`as`.a_2.b)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> viewModel.logger.log("$result", null) },
                    { throwable -> viewModel.logger.log(throwable as Throwable) }
                )
        )
        // Handles data from the launching intent on first creation only. onNewIntent covers
        // intents delivered later.
        if (savedInstanceState == null) handleDeepLinkIntent()
    }

    /**
     * A non-null name adds the transaction to the back stack under that name. With addToBackStack
     * true, the back stack is also popped to name inclusive, and fragment becomes the primary
     * navigation fragment. With name null, as for products, nothing is added and the inclusive pop
     * with a null name clears every entry.
     */
    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, name: String?) {
        supportFragmentManager.commit {
            replace(R.id.layout_container, fragment)
            name?.let { addToBackStack(name) }
            if (addToBackStack) {
                supportFragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                setPrimaryNavigationFragment(fragment)
            }
        }
    }

    /**
     * Does nothing without a data URI. Every non-null extra is copied into parameters, and
     * modelCache maps the URI string to a DeepLinkType.
     */
    fun handleDeepLinkIntent() {
        intent?.data?.let { data ->
            val parameters = mutableMapOf<String, Any>()
            val bundle = (intent?.extras ?: Bundle())

            for (key in bundle.keySet()) {
                // bundle.get keeps each extra's own type, so an int or long extra stays a number
                // and fails the string checks below.
                bundle.get(key)?.let { parameters[key] = it }
            }

            val deepLinkType = viewModel.modelCache.transform(data.toString())
            viewModel.logger.log("handleDeepLinkData. deepLinkType: $deepLinkType data: $data parameters: $parameters", null)
            when (deepLinkType) {
                DeepLinkType.INTERNAL_DEEP_LINK -> {
                    when {
                        // The first matching fragmentItem wins. An extra fragmentItem equal to
                        // "ordersItem" selects orders, while a missing, unknown or non-string
                        // value matches nothing.
                        parameters["fragmentItem"] == "ordersItem" -> {
                            viewModel.navigationLive.j(viewModel.homeStateLive.value?.copy(currentTabId = R.id.item_orders))
                        }

                        // Unlike the other tabs, catalog also resets selectedCategory and
                        // selectedProduct to null.
                        parameters["fragmentItem"] == "catalogItem" -> {
                            viewModel.navigationLive.j(
                                viewModel.homeStateLive.value?.copy(
                                    currentTabId = R.id.item_catalog,
                                    selectedCategory = null,
                                    selectedProduct = null
                                )
                            )
                        }

                        parameters["fragmentItem"] == "profileItem" -> {
                            viewModel.navigationLive.j(viewModel.homeStateLive.value?.copy(currentTabId = R.id.item_profile))
                        }

                        parameters["fragmentItem"] == "feedItem" -> {
                            viewModel.navigationLive.j(viewModel.homeStateLive.value?.copy(currentTabId = R.id.item_feed))
                        }
                        parameters["fragmentItem"] == "productsItem" -> {
                            // The four category fields must be present strings, or the link is
                            // ignored. productId may be absent, and a non-string one counts as
                            // absent.
                            val categoryId = parameters["categoryId"] as? String ?: return
                            val categoryName = parameters["categoryName"] as? String ?: return
                            val vendorId = parameters["vendorId"] as? String ?: return
                            val categorySlug = parameters["categorySlug"] as? String ?: return
                            val productId = parameters["productId"] as? String
                            // A LoadProductsEvent is the kind the eventsLive observer in onCreate
                            // turns into a ProductsFragment with these five keys as arguments.
                            com.bumptech.glide.f_2.N(
                                viewModel.events,
                                HomeEvent.LoadProductsEvent(
                                    mapOf(
                                        "categoryId" to categoryId,
                                        "categoryName" to categoryName,
                                        "vendorId" to vendorId,
                                        "categorySlug" to categorySlug,
                                        "productId" to productId
                                    )
                                )
                            )
                        }
                    }
                }

                DeepLinkType.HTTPS_EXTERNAL_DEEP_LINK -> {
                    val intentProvider = viewModel.intentProvider
                    // The container intent comes from intentProvider.createIntent inside the
                    // rr.a_2 block and is started on the main thread; failures are only logged.
                    rr.a_2<Intent> { it.onSuccess(intentProvider.createIntent(this)) }
                        .t(`as`.a_2.b)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { containerIntent -> startActivity(containerIntent) },
                            { throwable -> viewModel.logger.log(throwable.message.orEmpty(), throwable) }
                        )
                    // Tracked right away, without waiting for the intent to be built or started.
                    viewModel.analytics.track(AnalyticsEvent.CanvasViewEvent.ContainerViewEvent)
                }

                DeepLinkType.PACKAGE_EXTERNAL_DEEP_LINK -> {
                    viewModel.loadData(parseDeepLink(data, ""))
                }

                else -> Unit
            }
        }
    }

    /**
     * setIntent must come first: handleDeepLinkIntent reads the activity's intent property, so
     * without it the launch intent would be handled again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDeepLinkIntent()
    }

    /**
     * Reports the screen as Catalog on every resume, whichever tab is showing.
     */
    override fun onResume() {
        super.onResume()
        viewModel.analytics.trackScreen(AnalyticsScreen("Catalog"))
    }

    /**
     * Enabled dispatcher callbacks get the press first. Otherwise a visible primary navigation
     * fragment sends a ReloadEvent instead of leaving, and anything else pops the back stack.
     */
    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) super.onBackPressed()
        else if (supportFragmentManager.primaryNavigationFragment?.isVisible == true) com.bumptech.glide.f_2.N(viewModel.events, HomeEvent.ReloadEvent)
        else supportFragmentManager.popBackStack()
    }

    /**
     * Up goes through the same back handling and always returns true.
     */
    override fun onSupportNavigateUp() = true.also { onBackPressed() }
}
