package com.jalridor.earn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalridor.base.data.CountryInfo
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper
import app.contract.Transformer
import app.core.SettingsHolder
import earn.ui.DashboardEvent
import app.incentives2.IncentivesDetailForWeek
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import app.livedata.SingleEvent
import app.incentives.model.DashboardUiModel
import app.incentives.model.WeekUiModel
import app.optional.Option
import app.optional.Some
import app.session2.SessionStore

class DashboardViewModel(
    private val logger: Logger2,
    private val resources: SettingsHolder,
    private val analytics: SessionStore,
    private val countriesLoader: Mapper<Unit, Option<CountryInfo>>,
    private val repository: android.support.v4.media.b_2,
    private val mapper: Transformer<IncentivesDetailForWeek, WeekUiModel>
) : BaseViewModel() {
    private val mutableState = MutableLiveData<DashboardUiModel>()
    val state: LiveData<DashboardUiModel> = mutableState

    private val mutableEvents = MutableLiveData<SingleEvent<DashboardEvent>>()
    val events: LiveData<SingleEvent<DashboardEvent>> = mutableEvents

    /**
     * The state starts non-null, so the copy() updates below always apply instead of being skipped
     * on null.
     */
    init {
        mutableState.value = DashboardUiModel()
    }

    /**
     * selectedWeek and week change only on success. On error the previous week stays and only a
     * warning is logged. The lambda passed with the observer clears isLoading.
     */
    fun searchCountries(searchTerm: String?) {
        val observer = ConsumerSingleObserver<IncentivesDetailForWeek>(
            { detail ->
                mutableState.value = mutableState.value?.copy(
                    selectedWeek = searchTerm,
                    week = mapper.transform(detail)
                )
            },
            { error -> logger.logWarning(error.message, error) }
        )
        repository.n0(Some(searchTerm))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mutableState.value = mutableState.value?.copy(isLoading = true) }
            .subscribe(rr.o.a_2(observer) { mutableState.value = mutableState.value?.copy(isLoading = false) })
        // The observer is a Disposable, so it is disposed with the view model's other
        // subscriptions.
        disposables.add(observer)
    }

    /**
     * onLoaded runs on the main thread. If loading fails, the error is only logged and onLoaded is
     * never called.
     */
    fun loadCountry(onLoaded: (CountryInfo) -> Unit) {
        countriesLoader.transform(Unit)
            .map { (it as Some<CountryInfo>).value }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLoaded(it) }, { logger.logWarning(it.message, it) })
    }
}
