package com.jalridor.search.viewmodels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bs.a_2
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import domain.Mapper
import app.contract.ProductFlags
import app.contract.Transformer
import app.livedata.SingleEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import cart.BasketProduct
import request.SearchRequest
import app.core.SettingsHolder
import app.session2.SessionStore
import usecase.SearchEvent
import usecase.SearchResultModel
import usecase.SearchState
import java.util.concurrent.TimeUnit

class SearchViewModel(
  private val savedState: SettingsHolder,
  private val logger: Logger2,
  private val analytics: SessionStore,
  private val remoteConfigRepository: ProductFlags,
  private val repository: b_2,
  private val productsUseCase: Mapper<Unit, List<BasketProduct>>,
  private val countUseCase: Mapper<Unit, Int>,
  private val enabledUseCase: Mapper<Unit, Boolean>,
  private val productsRepository: b_2,
  private val categoriesRepository: b_2,
  private val searchRepository: b_2,
  private val historyRepository: b_2,
  private val resultsMapper: Transformer<SearchRequest, List<SearchResultModel>>
) : BaseViewModel() {

  private val mutableState = MutableLiveData<SearchState>()
  val state: LiveData<SearchState> = mutableState

  private val events = MutableLiveData<SingleEvent<SearchEvent>>()
  val eventsLiveData: LiveData<SingleEvent<SearchEvent>> = events

  /**
   * Holds the latest product list so each search result can be paired with it.
   */
  private val productsSubject: a_2<List<BasketProduct>> = a_2.D()
  private var searchDisposable: Disposable? = null
  private var lastQuery: String? = null

  fun loadInitialData() {
    disposables.add(countUseCase.map(Unit)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          events.postValue(it.event<SearchEvent>())
        }, {}))

    productsUseCase.map(Unit)
        .subscribeOn(Schedulers.io())
        .subscribe(productsSubject)

    disposables.add(remoteConfigRepository.fetchConfig()
        .delay(1, TimeUnit.SECONDS, Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          mutableState.postValue(it.state<SearchState>())
        }, {}))
  }

  fun search(query: String) {
    // Queries under three characters return early and leave the previous search and state
    // untouched. For example, "ab" changes nothing.
    if (query.length < 3) return

    lastQuery = query
    val searchTask = searchRepository.n0(query)
        .flatMapObservable { response -> Observable.just(resultsMapper.map(response)) }
        .doOnNext { results ->
          if (results.isEmpty()) events.postValue(SingleEvent(SearchEvent.NoResults(query)))
        }

    // Disposing the pending search first means only the most recent query can post Loading or
    // results.
    searchDisposable?.dispose()
    // Loading is posted only after 59000 ms (59 s). Any new search call within that window cancels
    // this one.
    searchDisposable = Observable.just(Unit)
        .delay(59000L, TimeUnit.MILLISECONDS, Schedulers.computation())
        .doOnNext { mutableState.postValue(SearchState.Loading(query)) }
        .q {
          // withLatestFrom emits only after productsSubject has produced a value. Results that
          // arrive before the first product list are dropped.
          searchTask.withLatestFrom(productsSubject) { results, products ->
            SearchState.Success(results, products)
          }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterNext { logger.d(it.toString()) }
        .l(mutableState::postValue)
        .subscribe({
          // Analytics is recorded only for a Success state.
          if (it is SearchState.Success) analytics.searchPerformed(query)
        }, { logger.e(it) })
  }

  override fun onCleared() {
    super.onCleared()
    // searchDisposable is held outside disposables, so it is disposed here explicitly.
    searchDisposable?.dispose()
  }

}
