package com.jalridor.catalog.viewmodels

import android.support.v4.media.b_2
import androidx.appcompat.widget.u0_2
import androidx.lifecycle.MutableLiveData
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import domain.Mapper
import app.contract.Transformer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.catalog.dto.ProductDetail
import app.catalog.ui.ProductFetchState
import app.core.SettingsHolder
import app.catalog.ui2.CatalogMessageEvent
import app.catalog.ui2.ProductDetailUiModel
import app.livedata.SingleEvent

/**
 * Holds product detail state. loadProduct keeps the previous model only while the slug stays the
 * same.
 */
class ProductDetailViewModel(
    private val logger: Logger2,
    private val resources: SettingsHolder,
    private val productRepository: b_2,
    private val favoritesRepository: b_2,
    private val cartRepository: b_2,
    private val detailUseCase: b_2,
    private val analyticsTracker: b_2,
    private val limitUseCase: Mapper<Unit, Int>,
    private val isEnabledUseCase: Mapper<Unit, Boolean>,
    private val mapper: Mapper<ProductDetail, ProductDetail>,
    private val productUseCase: Transformer<ProductDetail, ProductDetailUiModel>,
) : BaseViewModel() {
  private val mutableState = MutableLiveData<ProductDetailUiModel>()
  val state: MutableLiveData<ProductDetailUiModel> get() = mutableState

  private val mutableEvents = MutableLiveData<SingleEvent<CatalogMessageEvent>>()
  val events: MutableLiveData<SingleEvent<CatalogMessageEvent>> get() = mutableEvents

  var currentSlug: String? = null

  init {
    state.j(ProductDetailUiModel())
  }

  /**
   * The state update runs inside Completable.fromAction on the io scheduler. Failures are only
   * logged.
   */
  fun loadProduct(fetchState: ProductFetchState?) {
    val isEnabled = isEnabledUseCase.map(Unit)
    disposables.add(
        u0_2.z(isEnabled, isEnabled)
            .flatMapCompletable { limit ->
              Completable.fromAction {
                // Slug "a" followed by "a" keeps the current model, and two null slugs also count
                // as equal. Slug "a" followed by "b" starts from a blank model, so fields of the
                // previous product are not carried over.
                val current = if (currentSlug == fetchState?.slug) {
                  this.state.value
                } else {
                  ProductDetailUiModel()
                }
                // This update must come after the comparison above, or every call would look like
                // the same slug.
                currentSlug = fetchState?.slug
                mutableState.k(current?.copy(errorMaxLimit = limit,
                                             fetchState = fetchState?.state))
              }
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
    mutableEvents.k(SingleEvent(event))
  }

}
