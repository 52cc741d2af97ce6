package com.jalridor.orders.viewmodels

import android.support.v4.media.Mapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.v_2
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper as UseCase
import app.orders3.FeedbackReasons as Feedback
import app.livedata.SingleEvent
import app.orders5.MessageEvent as FeedbackEvent
import app.orders5.FeedbackUiModel
import app.analytics.Analytics

/**
 * Holds feedback state. Its error events go to errorState, which has no LiveData view of its own.
 */
class FeedbackViewModel(@JvmField val logger: Logger2, val analytics: Analytics, private val feedbackSource: UseCase<Unit, Feedback>, private val orderRepository: Mapper, val userRepository: Mapper, val feedbackRepository: Mapper, val settingsRepository: Mapper) : BaseViewModel() {

    @JvmField val feedbackState = v_2<FeedbackUiModel>()
    val feedbackLiveData: LiveData<FeedbackUiModel> = feedbackState
    @JvmField val errorState = v_2<SingleEvent<FeedbackEvent>>()
    /** The screen state under the name the screen's load chain gives it. */
    val uiState get() = feedbackState

    /** Loads the user's profile; [userRepository] sends the feedback. */
    inner class ProfileLoad { fun execute(input: Unit) = orderRepository.n0(input).toObservable() }
    val profileUseCase = ProfileLoad()

    /** Loads the feedback reasons once, from the feedback source. */
    inner class FeedbackLoad { fun load(input: Unit) = feedbackSource.map(input).firstOrError() }
    val feedbackUseCase = FeedbackLoad()


}
