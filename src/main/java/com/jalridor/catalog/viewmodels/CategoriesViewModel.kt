/*
 * Backs the catalog categories screen: it loads product categories, maps each to a CategoryUiModel
 * whose image depends on the ScreenDensity reading, and keeps loading, error and list flags in a
 * CatalogCategoriesUiModel. Each load is an Rx chain run on the io scheduler, observed on the main
 * thread and added to the disposables of BaseViewModel. Every state change copies state.value and
 * alters only some fields, so flags set by one chain survive another. Failures go to handleError,
 * which turns them into error events, a network flag or a log entry.
 */
package com.jalridor.catalog.viewmodels

import android.support.v4.media.b_2
import androidx.appcompat.widget.u0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import model.Client
import com.jalridor.base.data.CountryInfo
import com.jalridor.base.data.ServiceZone
import com.jalridor.core.BaseViewModel
import app.error.EmptyIoException
import app.campaign.model.ScreenDensity
import app.contract.Logger2
import app.contract.Mapper
import app.contract.Transformer
import networkerror.ServerException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.net.ConnectException
import app.catalog.dto.ProductCategory
import app.optional.Option
import app.profile.Profile
import retrofit2.HttpException
import app.analytics.Analytics
import app.core.SettingsHolder
import tracking.AnalyticsEvent
import app.catalog.ui2.CatalogCategoriesUiModel
import app.catalog.ui2.CatalogErrorEvent
import app.catalog.ui2.CategoriesItem
import app.livedata.SingleEvent

class CategoriesViewModel(
  @JvmField val logger: Logger2,
  @JvmField val analytics: Analytics,
  @JvmField val resources: SettingsHolder,
  private val categoriesRepository: b_2,
  private val languageSelector: Transformer<Unit, ScreenDensity>,
  val categoriesUseCase: Mapper<Unit, Option<Client>>,
  val resetUseCase: b_2,
  val removeCouponUseCase: b_2,
  private val repository: b_2,
  private val getSelectedServiceZoneUseCase: Mapper<Unit, Option<ServiceZone>>,
  private val refreshCartUseCase: b_2,
  val basketUseCase: Mapper<Unit, Int>,
  val flagUseCase: Mapper<Unit, Boolean>,
  private val getSelectedCountryUseCase: Mapper<Unit, Option<CountryInfo>>,
  val categoryBySlugUseCase: b_2,
  val reloadUseCase: b_2,
  private val mapper: Mapper<Unit, Profile>,
  /** Fetches the leader's catalog link for the share button (the use case EarnViewModel shares with). */
  @JvmField val shareCatalogUseCase: b_2,
) : BaseViewModel() {
  @JvmField val mutableState = v_2<CatalogCategoriesUiModel>()
  /**
   * state and mutableState are the same object, so a write through either is seen through both.
   */
  @JvmField val state: v_2<CatalogCategoriesUiModel> = mutableState

  @JvmField val mutableEvents = v_2<SingleEvent<CatalogErrorEvent>>()

  /** The leader's profile, under the name the share click reads it by. */
  @JvmField val profileUseCase: Mapper<Unit, Profile> = mapper
  /**
   * Returns mutableEvents itself, so observers of events see what handleError adds.
   */
  val events: MutableLiveData<SingleEvent<CatalogErrorEvent>> get() = mutableEvents

  init {
    // The default model is handed to state before any load, since every later update builds on
    // state.value through copy, which gives null when there is no value.
    state.j(CatalogCategoriesUiModel())
  }

  /**
   * Loads what the screen shows first: the categories with the selected zone and country, and a
   * refresh of the catalog behind them.
   */
  fun loadInitialData() {
    // Both chains start here without waiting on each other, so their results may arrive in either
    // order.
    observeChanges()
    loadCategories()
  }

  /**
   * Called when the user picked an option of the edit-order choice: the cart is synced again, so
   * the screen shows what the choice left in it. Failures are only logged.
   */
  fun onChoiceSelected() {
    disposables.add(
        refreshCartUseCase.m0(Unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { logger.logError("refreshCart", it) })
    )
  }

  /**
   * Only the catalog refresh through repository runs here; success clears errorNetwork, which an
   * EmptyIoException from this chain or observeChanges sets.
   */
  fun loadCategories() {
    disposables.add(
        repository.m0(Unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mutableState.j(state.value?.copy(errorNetwork = false)) },
                { handleError("loadCategories", it) }
            )
    )
  }

  @Throws(IOException::class)
  fun handleError(
    message: String,
    e: Throwable
  ) {
    when (e) {
      is ConnectException -> {
        // A refused connection shows the localized connection_refused text, not the exception
        // message.
        com.bumptech.glide.f_2.N(
            mutableEvents,
            CatalogErrorEvent.ShowErrorEvent(
              resources.string2(
                  (com.jalridor.android.R.string.connection_refused)
                )
            )
        )
      }

      is ServerException -> {
        com.bumptech.glide.f_2.N(
            mutableEvents,
            CatalogErrorEvent.ShowErrorEvent(e.message)
        )
      }

      is HttpException -> {
        // The HTTP error body is read as text, and reading it can throw the IOException declared
        // on this method.
        val error = e.response()
            ?.errorBody()
            ?.string()

        com.bumptech.glide.f_2.N(
            mutableEvents,
            CatalogErrorEvent.ShowErrorEvent(error.toString())
        )
      }
      is EmptyIoException -> {
        // EmptyIoException shows no message: it records a NoConnection event for the catalog and
        // sets errorNetwork to true, which a later successful load clears.
        analytics.track(AnalyticsEvent.NoConnection("catalog"))
        state.j(state.value?.copy(errorNetwork = true))
      }

      else -> logger.logError(message, e)
    }
  }

  fun observeChanges() {
    val serviceZone = getSelectedServiceZoneUseCase.map(Unit)
    val country = getSelectedCountryUseCase.map(Unit)
    // The zip function drops the first two results and keeps only the categories, yet Single.zip
    // emits only when all three sources succeed. loading goes true on subscribe and false on
    // either outcome, and an error also empties dataCategories before handleError runs.
    disposables.add(
        Single.zip(u0_2.z(serviceZone, serviceZone),
                   u0_2.z(country, country),
                   (categoriesRepository.n0(Unit) as Single<List<ProductCategory>>).map { categories -> categories.map(::mapCategory) },
                   { _,
                     _,
                     categories ->
                     categories
                   })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mutableState.j(state.value?.copy(loading = true)) }
            .doOnError { mutableState.j(state.value?.copy(dataCategories = emptyList())) }
            .doOnTerminate { mutableState.j(state.value?.copy(loading = false)) }
            .subscribe(
                { categories ->
                  mutableState.j(state.value?.copy(dataCategories = categories, errorNetwork = false))
                },
                { handleError("observeChanges", it) }
            )
    )
  }

  /**
   * Called once for each category in the list, so the ScreenDensity reading is taken again for
   * every item.
   */
  fun mapCategory(category: ProductCategory): CategoriesItem.CategoryUiModel {
    val language = languageSelector.transform(Unit)
    // HIGH_OR_LOWER picks mediumImage, XHIGH picks mainImage and any other value picks highImage;
    // for example, an XHIGH reading with an empty mainImage ends up with category.image.
    val mainImage = when (language) {
      ScreenDensity.HIGH_OR_LOWER -> category.mediumImage
      ScreenDensity.XHIGH -> category.mainImage
      else -> category.highImage
    }
    // Falls back to the default image when no density-specific one is set.
    val finalImage = mainImage.ifEmpty { category.image }
    return CategoriesItem.CategoryUiModel(
        uuid = category.uuid,
        name = category.name,
        image = finalImage,
        vendorId = category.vendorUUID,
        slug = category.slug
    )
  }
}
