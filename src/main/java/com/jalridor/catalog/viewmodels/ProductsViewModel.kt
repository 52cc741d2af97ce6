package com.jalridor.catalog.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.catalog.ui2.CatalogEvent
import app.catalog.ui2.CatalogUiModel
import app.catalog.ui2.ProductListItem
import app.category.CategoryVendorModel
import model.Client
import com.jalridor.core.BaseViewModel
import app.optional.Option
import app.contract.Logger2
import domain.Mapper
import app.contract.Transformer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import items.Item
import items.ItemDto
import items.ItemSummary
import app.livedata.SingleEvent
import app.catalog.dto.Product
import app.core.SettingsHolder
import app.session2.SessionStore

class ProductsViewModel(
    private val logger: Logger2,
    private val analytics: SessionStore,
    private val cartRepository: SettingsHolder,
    private val categoryToProducts: Mapper<CategoryVendorModel, List<Product>>,
    private val productFilter: Mapper<List<Product>, List<Product>>,
    private val productPager: Mapper<Unit, Option<Client>>,
    private val sortOptions: b_2,
    private val filterOptions: b_2,
    private val cartSource: b_2,
    private val wishlistSource: b_2,
    private val productCountMapper: Mapper<Unit, Int>,
    private val priceRange: b_2,
    private val brandFilter: b_2,
    private val inStockMapper: Mapper<Unit, Boolean>,
    private val sortMapper: Transformer<List<Product>, List<ProductListItem.Row>>,
    private val productsSource: b_2,
    private val gridSource: b_2,
    private val pageMapper: Transformer<List<Item>, Option<ItemSummary>>,
    private val itemMapper: Transformer<List<ItemDto>, List<Item>>,
    private val bannerSource: b_2,
    private val promoSource: b_2,
) : BaseViewModel() {

    private val mutableState = MutableLiveData<CatalogUiModel>()
    val state: LiveData<CatalogUiModel> = mutableState

    private val mutableEvents = MutableLiveData<SingleEvent<CatalogEvent>>()
    val events: LiveData<SingleEvent<CatalogEvent>> = mutableEvents

    var currentQuery: String? = null
    lateinit var categoryData: CategoryVendorModel
    /**
     * Only `loadNextPage` changes this; `loadProducts` with a new category leaves it as is.
     */
    private var pageIndex = 1

    val pageSubject: bs.a_2<List<Product>> = bs.a_2.D()

    init {
        mutableState.j(CatalogUiModel())
    }

    /**
     * The emitted value is ignored; every cart emission publishes `CartUpdated` and every error
     * publishes `Error`.
     */
    fun subscribeToCart() {
        disposables.add(
            cartSource.m0(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { publishEvent(CatalogEvent.CartUpdated) },
                    { error -> publishEvent(CatalogEvent.Error(error)) }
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
        loadProducts(categoryData.copy(sort = pageIndex).also { categoryData = it })
    }

    /**
     * Each emission updates the state twice: first a model with `isLoading = false`, then a fresh
     * model holding only the items. Errors are sent as events, not state.
     */
    fun loadProducts(input: CategoryVendorModel) {
        disposables.add(
            categoryToProducts.map(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .l { mutableState.j(CatalogUiModel(isLoading = true)) }
                .doOnNext { mutableState.j(CatalogUiModel(isLoading = false)) }
                .subscribe(
                    { products -> mutableState.j(CatalogUiModel(items = products)) },
                    { error -> publishEvent(CatalogEvent.Error(error)) }
                )
        )
    }

    fun publishEvent(event: CatalogEvent) {
        mutableEvents.k(SingleEvent(event))
    }
}
