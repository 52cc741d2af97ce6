/*
 * Holds the weekly incentive details state and a stream of one-shot message events for the screen.
 * The state starts as an empty model. The same live data and the injected collaborators are
 * exposed under extra names that the handlers read. handleError logs each failure and chooses the
 * message posted to the events.
 */
package com.jalridor.earn

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import app.analytics.Analytics
import app.tracking.AnalyticsTracker
import com.bumptech.glide.f_2
import com.jalridor.android.R
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper
import app.contract.Transformer
import app.core.SettingsHolder
import earn.ui.WeeklyIncentivesEvent
import app.error.EmptyIoException
import app.incentives2.WeeklyIncentivesDetail
import javax.inject.Inject
import app.livedata.SingleEvent
import app.incentives.model.WeeklyIncentivesDetailsUiModel
import app.incentives.model.WeeklyIncentivesUiModel
import networkerror.ServerException
import app.profile.Profile
import app.session2.SessionStore

class WeeklyIncentivesDetailsViewModel @Inject constructor(
  private val logger: Logger2,
  private val analytics: Analytics,
  private val resourceProvider: SettingsHolder,
  val dataSource: b_2,
  private val stateMapper: Transformer<WeeklyIncentivesDetail, WeeklyIncentivesUiModel>,
  private val configSource: b_2,
  private val resultMapper: Mapper<Unit, Profile>
) : BaseViewModel() {

  /**
   * Only state is typed read-only, but the JvmField aliases below expose this same object to the
   * handlers.
   */
  private val mutableState = v_2<WeeklyIncentivesDetailsUiModel>()
  val state: LiveData<WeeklyIncentivesDetailsUiModel> = mutableState

  private val mutableEvents = MutableLiveData<SingleEvent<WeeklyIncentivesEvent>>()
  @JvmField val events: MutableLiveData<SingleEvent<WeeklyIncentivesEvent>> = mutableEvents

  /** The state under the names its Java handlers read; all are the one live data above. */
  @JvmField val mutableUiState: v_2<WeeklyIncentivesDetailsUiModel> = mutableState
  @JvmField val uiState: v_2<WeeklyIncentivesDetailsUiModel> = mutableState
  @JvmField val mutableUiModel: v_2<WeeklyIncentivesDetailsUiModel> = mutableState
  @JvmField val uiModel: v_2<WeeklyIncentivesDetailsUiModel> = mutableState

  /** Collaborators under the names the handlers use. */
  @JvmField val detailMapper: Transformer<WeeklyIncentivesDetail, WeeklyIncentivesUiModel> = stateMapper
  /**
   * This assignment compiles only because Analytics is an AnalyticsTracker, and tracker is the
   * same object.
   */
  @JvmField val tracker: AnalyticsTracker = analytics
  @JvmField val settingsHolder: SettingsHolder = resourceProvider
  /** The catalog link to share, and the profile it is shared with. */
  @JvmField val incentivesUseCase: b_2 = configSource
  @JvmField val profileUseCase: Mapper<Unit, Profile> = resultMapper

  init {
    // Set at construction so that the first observer at once gets a non-null model.
    mutableState.value = WeeklyIncentivesDetailsUiModel()
  }

  /**
   * Logs every error as a warning, then picks a message by error type. A RuntimeException with a
   * null message falls to the last branch, is also debug-logged, and shows the generic error text.
   */
  fun handleError(action: String, error: Throwable) {
    logger.logWarning(action, error)
    when (error) {
      is EmptyIoException -> {
        // An empty IO failure always shows the fixed connection error text, whatever its own
        // message says.
        f_2.N(mutableEvents, WeeklyIncentivesEvent
          .ShowMessageEvent(resourceProvider.string2(R.string.connection_error)))
      }
      is ServerException -> {
        // A server error's own message is shown as is, with no fallback if it is null.
        f_2.N(mutableEvents, WeeklyIncentivesEvent.ShowMessageEvent(error.message))
      }
      else -> {
        logger.logDebugError(action, error)
        // The error's message is used when present, otherwise the generic error string.
        f_2.N(mutableEvents, WeeklyIncentivesEvent
          .ShowMessageEvent(error.message ?: resourceProvider.string2(R.string.generic_error_message)))
      }
    }
  }

  /** Same as [handleError], under the name the share handler calls. */
  fun onError(action: String, error: Throwable) = handleError(action, error)
}
