package com.jalridor.earn

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import app.optional.Option
import earn.ui.DashboardEvent
import earn.ui.HostDashboardContactHandler
import earn.ui.HostDashboardHandler
import earn.ui.HostDashboardViewModelHandler
import io.intercom.android.sdk.Intercom
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Transformer
import app.core.SettingsHolder
import earn.ui.EarnEffect
import app.incentives2.IncentivesDetailForWeek
import javax.inject.Inject
import app.livedata.SingleEvent
import app.incentives.model.HostDashboardUiModel
import app.incentives.model.WeekUiModel
import app.session2.SessionStore

class HostDashboardViewModel @Inject constructor(
  @JvmField val logger: Logger2,
  private val resourceProvider: SettingsHolder,
  private val analytics: SessionStore,
  val dataSource: b_2,
  val configSource: b_2,
  private val stateMapper: Transformer<IncentivesDetailForWeek, WeekUiModel>
) : BaseViewModel() {

  /**
   * State is never null to observers: init below seeds a default HostDashboardUiModel before any
   * data exists.
   */
  val mutableState = v_2<HostDashboardUiModel>()
  val state: LiveData<HostDashboardUiModel> = mutableState

  /** The state under the names its Java handlers read; all are the one live data above. */
  @JvmField val mutableUiModel: v_2<HostDashboardUiModel> = mutableState
  @JvmField val uiModel: v_2<HostDashboardUiModel> = mutableState
  @JvmField val mutableUiState: v_2<HostDashboardUiModel> = mutableState
  @JvmField val uiState: v_2<HostDashboardUiModel> = mutableState

  /** Resources under the names the handlers read, and the week mapper they apply. */
  @JvmField val resources: SettingsHolder = resourceProvider
  @JvmField val settingsHolder: SettingsHolder = resourceProvider
  @JvmField val weekMapper: Transformer<IncentivesDetailForWeek, WeekUiModel> = stateMapper

  /**
   * Only this ViewModel writes state and events; views get the read-only LiveData views.
   */
  private val mutableEvents = MutableLiveData<SingleEvent<EarnEffect>>()
  @JvmField val events: MutableLiveData<SingleEvent<EarnEffect>> = mutableEvents

  /** The same events under the names the handlers post to. */
  @JvmField val uiEvent: MutableLiveData<SingleEvent<EarnEffect>> = mutableEvents
  @JvmField val mutableEffect: MutableLiveData<SingleEvent<EarnEffect>> = mutableEvents

  init {
    mutableState.value = HostDashboardUiModel()
  }

  /**
   * Loads the given week (none: the current one) and shows it: loading is on while it runs, the
   * result goes through the week mapper into the state, and errors are shown or logged.
   */
  fun loadWeek(weekOfYear: Option<String>) {
    disposables.add(
      configSource.n0(weekOfYear)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(HostDashboardHandler(this))
        .doOnSubscribe(HostDashboardViewModelHandler(this, 0))
        .subscribe(HostDashboardContactHandler(this, 0), HostDashboardHandler(this))
    )
  }

  /** Messages go to the screen; a carousel id opens that Intercom carousel. */
  fun onEvent(event: DashboardEvent) {
    when (event) {
      is DashboardEvent.ShowCarousel -> event.carouselId?.let { Intercom.client().displayCarousel(it) }
      is DashboardEvent.ShowMessageEvent -> com.bumptech.glide.f_2.N(mutableEvents, EarnEffect.ShowMessageEffect(event.message))
    }
  }
}
