package com.jalridor.catalog.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import app.catalog.handlers.ConfirmActionUseCase
import app.catalog.handlers.ProductsActionHandler
import app.catalog.handlers.ProductsConsumer
import app.catalog.handlers.ProductsResultHandler
import app.products.ProductAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.catalog.ui2.CatalogEvent
import app.catalog.ui2.CatalogUiModel
import app.catalog.ui2.ProductListItem
import app.category.CategoryVendorModel
import model.Client
import com.jalridor.core.BaseViewModel
import app.optional.Option
import app.contract.Logger2
import app.contract.Mapper
import app.contract.Transformer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import cart.Warning as Item
import cart.RemoteWarning as ItemDto
import cart.Warning as ItemSummary
import app.livedata.SingleEvent
import app.catalog.dto.Product
import app.core.SettingsHolder
import app.analytics.Analytics

class ProductsViewModel(
    @JvmField val logger: Logger2,
    @JvmField val analytics: Analytics,
    @JvmField val cartRepository: SettingsHolder,
    private val categoryToProducts: Mapper<CategoryVendorModel, List<Product>>,
    @JvmField val productFilter: Mapper<List<Product>, List<Product>>,
    private val productPager: Mapper<Unit, Option<Client>>,
    private val clearClientUseCase: b_2,
    val filterOptions: b_2,
    private val cartSource: b_2,
    private val deleteCartUseCase: b_2,
    private val productCountMapper: Mapper<Unit, Int>,
    private val clearCartDeepLinkUseCase: b_2,
    @JvmField val syncBasketUseCase: b_2,
    val inStockMapper: Mapper<Unit, Boolean>,
    @JvmField val sortMapper: Transformer<List<Product>, List<ProductListItem.ProductUIModel>>,
    @JvmField val updateCartUseCase: b_2,
    private val gridSource: b_2,
    @JvmField val pageMapper: Transformer<List<Item>, Option<ItemSummary>>,
    @JvmField val itemMapper: Transformer<List<ItemDto>, List<Item>>,
    private val bannerSource: b_2,
    private val promoSource: b_2,
) : BaseViewModel() {

    @JvmField val mutableState = v_2<CatalogUiModel>()
    @JvmField val state: v_2<CatalogUiModel> = mutableState

    private val mutableEvents = MutableLiveData<SingleEvent<CatalogEvent>>()
    val events: LiveData<SingleEvent<CatalogEvent>> = mutableEvents

    var currentQuery: String? = null
    lateinit var categoryData: CategoryVendorModel
    /**
     * Only `loadNextPage` changes this; `loadProducts` with a new category leaves it as is.
     */
    private var pageIndex = 1

    @JvmField val pageSubject: bs.a_2<List<Product>> = bs.a_2.D()
    fun getPageSubject(): bs.a_2<List<Product>> = pageSubject

    /** Run when the cart warning alert is confirmed: syncs the cart with the server again. */
    @JvmField val confirmActionUseCase = ConfirmActionUseCase(syncBasketUseCase)

    init {
        mutableState.j(CatalogUiModel())
    }

    /**
     * Refreshes the cart; completion needs no handling and errors are logged as "refreshCart".
     */
    fun subscribeToCart() {
        disposables.add(
            cartSource.m0(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    ProductsConsumer(this, 6)
                )
        )
    }

    /**
     * Increments before loading, so the first call requests page 2. The page number is written
     * into `sort` and stored back in `categoryData`, so later loads keep it. `categoryData` must
     * be assigned first, or the lateinit read throws.
     */
    fun loadNextPage() {
        pageIndex++
        loadProducts(categoryData.copy(currentPage = pageIndex).also { categoryData = it })
    }

    /**
     * Each emission first resets the state to a model with `loading = false`, then adds the page to
     * `pageSubject`, from which `subscribeToProducts` shows the list. Errors are only logged.
     */
    fun loadProducts(input: CategoryVendorModel) {
        disposables.add(
            categoryToProducts.map(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mutableState.j(CatalogUiModel(loading = true)) }
                .doOnNext { mutableState.j(CatalogUiModel(loading = false)) }
                .subscribe(
                    ProductsConsumer(this, 1),
                    ProductsResultHandler(this, 1)
                )
        )
    }

    fun publishEvent(event: CatalogEvent) {
        mutableEvents.postValue(SingleEvent(event))
    }

    /**
     * Starts the products screen for one category: the first page is loaded and later pages follow
     * through `loadNextPage`. The slug names the category in shared links; loading goes by id.
     */
    fun getCategoryProducts(categoryId: String, categoryName: String, vendorId: String, categorySlug: String) {
        currentQuery = categorySlug
        pageIndex = 1
        categoryData = CategoryVendorModel(categoryId, categoryName, vendorId, pageIndex)
        loadProducts(categoryData)
    }

    /**
     * Loads the current page of the category again, after a failed load.
     */
    fun retryFetchingProducts() {
        loadProducts(categoryData)
    }

    /**
     * Shows every page gathered in `pageSubject`: the products pass the filter, then the list is
     * rebuilt with the category header in front.
     */
    fun subscribeToProducts() {
        disposables.add(
            pageSubject.switchMap { page -> productFilter.map(page) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProductsConsumer(this, 4), ProductsActionHandler(this, 9))
        )
    }

    /**
     * Keeps the selected client in the state.
     */
    fun subscribeToClient() {
        disposables.add(
            productPager.map(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProductsResultHandler(this, 5), ProductsActionHandler(this, 5))
        )
    }

    /**
     * Keeps the number of products in the cart in the state.
     */
    fun subscribeToCartItems() {
        disposables.add(
            productCountMapper.map(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProductsResultHandler(this, 7), ProductsActionHandler(this, 6))
        )
    }

    /**
     * Syncs the cart with the server. A warning the server gives about the cart is shown as an
     * alert; sync errors are logged as "syncRemoteBasket".
     */
    fun loadCartSummary() {
        disposables.add(
            (syncBasketUseCase.n0(Unit) as Single<List<ItemDto>>)
                .map { warnings -> pageMapper.transform(itemMapper.transform(warnings)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { summary ->
                        summary.unwrap()?.let { publishEvent(CatalogEvent.AlertDialogEvent(it.title, it.message)) }
                    },
                    ProductsResultHandler(this, 8)
                )
        )
    }

    /**
     * Handles the actions of the product list: opening a product shows its detail, the others
     * change the product's quantity in the cart. A refused change is shown as a message.
     */
    fun observeProductEvents(actions: Observable<ProductAction>) {
        disposables.add(
            actions.subscribe { action ->
                when (action) {
                    is ProductAction.OpenProductDetail ->
                        publishEvent(CatalogEvent.OpenProductDetailEvent(action.productId))
                    else -> disposables.add(
                        updateCartUseCase.m0(action)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ }, ProductsConsumer(this, 8))
                    )
                }
            }
        )
    }

    /**
     * Deletes the order being edited: the cart's deep link is cleared and the cart deleted, then a
     * confirmation message is shown.
     */
    fun closeProducts() {
        disposables.add(
            clearCartDeepLinkUseCase.m0(Unit)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, ProductsConsumer(this, 0))
        )
        disposables.add(
            deleteCartUseCase.m0(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProductsActionHandler(this, 4), ProductsConsumer(this, 5))
        )
    }

    /**
     * Leaves the order being edited: the selected client is cleared, so the screen shows the plain
     * catalog with the cart.
     */
    fun sortingShowCart() {
        disposables.add(
            clearClientUseCase.m0(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProductsActionHandler(this, 1), ProductsConsumer(this, 2))
        )
    }
}
