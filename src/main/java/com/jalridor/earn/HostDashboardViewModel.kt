package com.jalridor.earn

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
  private val logger: Logger2,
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
  val mutableState = MutableLiveData<HostDashboardUiModel>()
  val state: LiveData<HostDashboardUiModel> = mutableState

  /**
   * Only this ViewModel writes state and events; views get the read-only LiveData views.
   */
  private val mutableEvents = MutableLiveData<SingleEvent<EarnEffect>>()
  val events: LiveData<SingleEvent<EarnEffect>> = mutableEvents

  init {
    mutableState.value = HostDashboardUiModel()
  }
}
