package com.jalridor.orders.viewmodels

import android.support.v4.media.Mapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper as UseCase
import feedback.Feedback
import app.livedata.SingleEvent
import orders5.FeedbackEvent
import app.orders5.FeedbackUiModel
import app.analytics.Analytics

/**
 * Holds feedback state. Its error events have no public LiveData, so nothing outside this class
 * can observe them.
 */
class FeedbackViewModel(private val logger: Logger2, val analytics: Analytics, private val feedbackSource: UseCase<Unit, Feedback>, private val orderRepository: Mapper, val userRepository: Mapper, val feedbackRepository: Mapper, val settingsRepository: Mapper) : BaseViewModel() {

    val feedbackState = MutableLiveData<FeedbackUiModel>()
    val feedbackLiveData: LiveData<FeedbackUiModel> = feedbackState
    private val errorState = MutableLiveData<SingleEvent<FeedbackEvent>>()


}
