/*
 * Drives the search screen, exposing SearchState through state and one-shot SearchEvent values
 * through events. loadInitialData starts the count lookup, sends the basket products into
 * productsSubject, and posts ListenQueryChanges when the flag allows. search waits 1 s, posts
 * Loading, then pairs repository results with the latest products and maps them to Empty or
 * Results. Results are used only once productsSubject has emitted, so loadInitialData should run
 * before the first search.
 */
package com.jalridor.search.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import app.events.ErrorEvent
import app.search.ui.SearchEvent.ReceiveSearchEvent
import search2.SearchResultConsumer
import bs.a_2
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper
import app.contract.ProductFlags
import app.contract.Transformer
import app.livedata.SingleEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import cart.BasketProduct
import searchdata.ProductsAndCart as SearchRequest
import app.core.SettingsHolder
import app.analytics.Analytics
import search2.SearchEffect as SearchEvent
import search2.Product as SearchResultModel
import search2.SearchState
import java.util.concurrent.TimeUnit

class SearchViewModel(
  @JvmField val savedState: SettingsHolder,
  @JvmField val logger: Logger2,
  @JvmField val analytics: Analytics,
  private val remoteConfigRepository: ProductFlags,
  val removeCoupon: b_2,
  private val productsUseCase: Mapper<Unit, List<BasketProduct>>,
  private val countUseCase: Mapper<Unit, Int>,
  val initSearchUseCase: Mapper<Unit, Boolean>,
  @JvmField val productsRepository: b_2,
  @JvmField val categoriesRepository: b_2,
  private val searchRepository: b_2,
  @JvmField val historyRepository: b_2,
  @JvmField val resultsMapper: Transformer<SearchRequest, List<SearchResultModel>>
) : BaseViewModel() {

  @JvmField val mutableState = v_2<SearchState>()
  val state: LiveData<SearchState> = mutableState

  @JvmField val mutableEvents = v_2<SingleEvent<SearchEvent>>()
  val events: LiveData<SingleEvent<SearchEvent>> = mutableEvents

  private val productsSubject: a_2<List<BasketProduct>> = a_2.D()

  /** [productsSubject] as the search callbacks read it: the products each query is filtered against. */
  @JvmField val filters: a_2<List<BasketProduct>> = productsSubject
  /**
   * Holds only the latest search and is kept out of disposables.
   */
  private var searchDisposable: Disposable? = null
  @JvmField var lastQuery: String? = null

  fun loadInitialData() {
    disposables.add(countUseCase.map(Unit)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(search2.SearchEventConsumer(this, 0), SearchResultConsumer(this, 1)))

    productsUseCase.map(Unit)
        .subscribeOn(Schedulers.io())
        .subscribe(productsSubject)

    disposables.add(remoteConfigRepository.isEnabled()
        .delay(1, TimeUnit.SECONDS, Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // A false flag posts nothing, while a true one posts a single ListenQueryChanges about
          // one second after loadInitialData.
          if (it) mutableEvents.postValue(SingleEvent(SearchEvent.ListenQueryChanges))
        }, search2.SearchErrorConsumer(this, 0)))
  }

  fun search(query: String) {
    // Shorter queries leave lastQuery and any pending search untouched; for example, "ab" does
    // nothing while "abc" proceeds.
    if (query.length < 3) return

    lastQuery = query
    // Nothing here runs until the chain below subscribes, and NoResults is tracked on the raw
    // repository list before resultsMapper.
    val searchTask = (searchRepository.n0(query) as io.reactivex.rxjava3.core.Single<Any>)
        .flatMapObservable<List<Any>> { response -> Observable.just(response as List<Any>) }
        .doOnNext { results ->
          if (results.isEmpty()) analytics.track(ErrorEvent.NoResults("search"))
        }

    // Example: typing "abc" and then "abcd" 400 ms later disposes the first chain before its delay
    // ends, so only "abcd" posts Loading, at about 1.4 s.
    searchDisposable?.dispose()
    // Loading is posted only after 1000 ms (1 s). Any new search call within that window cancels
    // this one.
    searchDisposable = Observable.just(Unit)
        .delay(1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
        .doOnNext { mutableState.postValue(SearchState.Loading) }
        .switchMap {
          // withLatestFrom drops results that arrive before productsSubject has emitted, and Empty
          // is chosen on the mapped list, not the raw results.
          searchTask.withLatestFrom(productsSubject) { results, products ->
            resultsMapper.transform(SearchRequest(results, products)).let { if (it.isEmpty()) SearchState.Empty else SearchState.Results(it) }
          }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterNext { logger.logEvent("search", it.toString()) }
        .doOnNext(mutableState::postValue)
        .subscribe({
          // Analytics is recorded only for a Results state.
          if (it is SearchState.Results) analytics.track(ReceiveSearchEvent(query, it.products.size))
        }, SearchResultConsumer(this, 2))
  }

  /**
   * The query was submitted from the keyboard: the last query is searched again at once.
   */
  fun onQueryEntered() {
    // Does nothing when lastQuery is null, that is, before any query of three or more characters
    // or after onClearQuery.
    lastQuery?.let { search(it) }
  }

  /**
   * The query was cleared: a pending search is dropped and the screen shows no results.
   */
  fun onClearQuery() {
    // Disposing first stops a pending search from posting Loading or Results after the Empty
    // state.
    searchDisposable?.dispose()
    lastQuery = null
    mutableState.postValue(SearchState.Empty)
  }

  override fun onCleared() {
    super.onCleared()
    // searchDisposable is never added to disposables, so it has to be disposed here on its own.
    searchDisposable?.dispose()
  }

}
