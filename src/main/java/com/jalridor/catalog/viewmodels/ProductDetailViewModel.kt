package com.jalridor.catalog.viewmodels

import android.support.v4.media.b_2
import androidx.appcompat.widget.u0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import app.catalog.handlers.ProductDetailConsumer
import app.catalog.handlers.ProductDetailEventsHandler
import app.catalog.handlers.ProductDetailStateConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper
import app.contract.Transformer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.catalog.dto.ProductDetail
import app.catalog.dto.ProductLookupRequest
import app.catalog.ui.ProductFetchState
import app.core.SettingsHolder
import app.catalog.ui2.CatalogMessageEvent
import app.catalog.ui2.ProductDetailUiModel
import app.livedata.SingleEvent
import productdetail.ProductDetailEvent
import app.database.TaskDispatcher
import cartevents.CartEvent

/**
 * Holds product detail state. loadProduct changes the product's quantity in the cart.
 */
class ProductDetailViewModel(
    @JvmField val logger: Logger2,
    @JvmField val resources: SettingsHolder,
    private val productRepository: b_2,
    private val favoritesRepository: b_2,
    private val cartRepository: b_2,
    private val detailUseCase: b_2,
    private val analyticsTracker: b_2,
    private val limitUseCase: Mapper<Unit, Int>,
    private val isEnabledUseCase: Mapper<Unit, Boolean>,
    @JvmField val mapper: Mapper<ProductDetail, ProductDetail>,
    @JvmField val productUseCase: Transformer<ProductDetail, ProductDetailUiModel>,
) : BaseViewModel() {
  @JvmField val mutableState = v_2<ProductDetailUiModel>()
  @JvmField val state: v_2<ProductDetailUiModel> = mutableState

  private val mutableEvents = MutableLiveData<SingleEvent<CatalogMessageEvent>>()
  val events: MutableLiveData<SingleEvent<CatalogMessageEvent>> get() = mutableEvents

  var currentSlug: String? = null

  /** The id of the product shown; set when its details are requested. */
  @JvmField var productId: String? = null

  /** The cart use case under the names the cart changes use; it takes a ProductToModify. */
  @JvmField val updateCart: b_2 = cartRepository
  @JvmField val removeFromCart: b_2 = cartRepository

  private val mutableDetailEvents = MutableLiveData<SingleEvent<ProductDetailEvent>>()
  val detailEvents: MutableLiveData<SingleEvent<ProductDetailEvent>> get() = mutableDetailEvents

  /**
   * Each event is wrapped in a new SingleEvent.
   */
  fun emit(event: ProductDetailEvent) {
    mutableDetailEvents.postValue(SingleEvent(event))
  }

  init {
    state.j(ProductDetailUiModel())
  }

  /**
   * The cart change runs on the io scheduler once the cart's coupon flag is known. Failures are
   * only logged.
   */
  fun loadProduct(fetchState: ProductFetchState?) {
    val isEnabled = isEnabledUseCase.map(Unit)
    disposables.add(
        u0_2.z(isEnabled, isEnabled)
            .flatMapCompletable { limit ->
              // The cart change the buttons ask for: add (Loading), one step less (Empty), one
              // step more (Failure); with a coupon in the cart only its warning shows.
              val cartEvent = when (fetchState) {
                ProductFetchState.Loading -> CartEvent.Add
                ProductFetchState.Empty -> CartEvent.Remove
                else -> CartEvent.Update
              }
              TaskDispatcher(this, cartEvent, 25).apply(limit) as Completable
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                { logger.logError("loadProduct", it) }
            )
    )
  }

  /**
   * Each event is wrapped in a new SingleEvent.
   */
  fun postEvent(event: CatalogMessageEvent) {
    mutableEvents.postValue(SingleEvent(event))
  }

  /**
   * Loads the product with this id and shows it; while it loads the state is marked loading.
   * Failures are shown as messages.
   */
  fun getProductDetails(productId: String) {
    this.productId = productId
    disposables.add(
        (productRepository.n0(productId) as Single<ProductDetail>)
            .flatMapObservable { mapper.map(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ProductDetailStateConsumer(this, 1))
            .doOnError(ProductDetailConsumer(this, 1))
            .subscribe(ProductDetailStateConsumer(this, 2), ProductDetailConsumer(this, 2))
    )
  }

  /**
   * Keeps the number of products in the cart in the state, for the cart badge.
   */
  fun getLimitProducts() {
    disposables.add(
        limitUseCase.map(Unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductDetailStateConsumer(this, 0), ProductDetailConsumer(this, 0))
    )
  }

  /**
   * Builds the share link of the product shown and hands it to the screen.
   */
  fun shareProductDetail() {
    disposables.add(
        detailUseCase.n0(ProductLookupRequest(state.value?.slugName ?: "", productId ?: ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductDetailConsumer(this, 3), ProductDetailEventsHandler(this, 1))
    )
  }

}
