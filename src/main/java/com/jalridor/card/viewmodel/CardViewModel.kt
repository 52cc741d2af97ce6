package com.jalridor.card.viewmodel

import android.content.Context
import android.support.v4.media.b_2
import androidx.lifecycle.v_2
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper
import javax.inject.Inject
import app.livedata.SingleEvent
import app.profile.Profile
import app.core.SettingsHolder
import app.session2.SessionStore
import app.ui.model.CardUiModel
import app.ui.model.ShareEvent

/**
 * Exposes the share-event and card streams for the card step.
 */
class CardViewModel @Inject constructor(
  private val logger: Logger2,
  private val analytics: SessionStore,
  private val resourceProvider: SettingsHolder,
  private val transformer: @JvmSuppressWildcards Mapper<Unit, Profile>,
  private val context: Context,
  private val dataSource: b_2
) : BaseViewModel() {

  /**
   * Each share event is wrapped in a SingleEvent.
   */
  private val mutableCardState = v_2<SingleEvent<ShareEvent>>()
  val cardState: v_2<SingleEvent<ShareEvent>> = mutableCardState

  /**
   * card is the same object as mutableCard, so observers see every change made through it.
   */
  private val mutableCard = v_2<CardUiModel>()
  val card: v_2<CardUiModel> = mutableCard
}
