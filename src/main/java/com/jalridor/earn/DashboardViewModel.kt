/*
 * Holds the dashboard's UI state and one-shot events as LiveData. searchCountries fetches a week's
 * detail from the repository on the io scheduler, maps it through mapper, and writes it into state
 * on the main thread. It flags isLoading for the whole request. loadCountry resolves the current
 * country the same way and passes it to a callback; the carousel actions and the fragment's
 * refresh use it. Each subscription is added to disposables.
 */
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
    val logger: Logger2,
    private val resources: SettingsHolder,
    private val analytics: SessionStore,
    private val countriesLoader: Mapper<Unit, Option<CountryInfo>>,
    private val repository: android.support.v4.media.b_2,
    @JvmField val mapper: Transformer<IncentivesDetailForWeek, WeekUiModel>
) : BaseViewModel() {
    private val mutableState = MutableLiveData<DashboardUiModel>()
    val state: MutableLiveData<DashboardUiModel> = mutableState

    val mutableEvents = MutableLiveData<SingleEvent<DashboardEvent>>()
    val events: LiveData<SingleEvent<DashboardEvent>> = mutableEvents

    /**
     * Seeding a default model matters because every later update uses value?.copy, which on a null
     * value would leave the state null.
     */
    init {
        mutableState.value = DashboardUiModel()
    }

    fun searchCountries(searchTerm: String?) {
        // A success stores the search term and the mapped week in one copy; an error is only
        // logged, and the earlier week stays.
        val observer = ConsumerSingleObserver<IncentivesDetailForWeek>(
            { detail ->
                mutableState.value = mutableState.value?.copy(
                    weekOfYear = searchTerm,
                    week = mapper.transform(detail)
                )
            },
            { error -> logger.logWarning(error.message.orEmpty(), error) }
        )
        // A null term is sent as NoneOption. isLoading is set when the subscription starts and
        // cleared in doFinally, so it ends after success, error or disposal.
        repository.n0(searchTerm?.let { Some(it) } ?: app.optional.NoneOption)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mutableState.value = mutableState.value?.copy(isLoading = true) }
            .doFinally { mutableState.value = mutableState.value?.copy(isLoading = false) }.subscribe(observer)
        disposables.add(observer)
    }

    /** Shows the country's carousel on paying pending earnings, when it has one. */
    fun openHelpCarousel() = loadCountry(earn.ui.PayPendingHelpCarouselAction(this))

    /** Shows the country's learn-how-to-win carousel, when it has one. */
    fun onLearnHowToWinClick() = loadCountry(earn.ui.LearnHowToWinCarouselAction(this))

    /** Shows the country's get-clients carousel, when it has one. */
    fun onGetClientClick() = loadCountry(earn.ui.GetClientCarouselAction(this))

    /** Shows the country's category goal carousel, when it has one. */
    fun onAchieveCategoryGoalClick() = loadCountry(earn.ui.AchieveCategoryGoalCarouselAction(this))

    /** Shows the country's weekly goal carousel, when it has one. */
    fun onAchieveWeeklyGoalClick() = loadCountry(earn.ui.AchieveWeeklyGoalCarouselAction(this))

    /**
     * The callback runs on the main thread. An empty Option fails the Some cast inside map, goes
     * to the error consumer and is logged, so onLoaded is not called.
     */
    fun loadCountry(onLoaded: (CountryInfo) -> Unit) {
        disposables.add(countriesLoader.map(Unit)
            .map { (it as Some<CountryInfo>).value }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLoaded(it) }, { logger.logWarning(it.message.orEmpty(), it) }))
    }
}
