/*
 * Holds the card step's observable state and no behavior. mutableCard carries the CardUiModel, and
 * mutableCardState carries one-off ShareEvent values wrapped in SingleEvent. The public card and
 * cardState fields refer to the same objects, so writers and readers share them. The injected
 * dependencies are only stored.
 */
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

class CardViewModel @Inject constructor(
  @JvmField val logger: Logger2,
  @JvmField val analytics: SessionStore,
  @JvmField val resourceProvider: SettingsHolder,
  @JvmField val transformer: @JvmSuppressWildcards Mapper<Unit, Profile>,
  @JvmField val context: Context,
  @JvmField val dataSource: b_2
) : BaseViewModel() {

  @JvmField val mutableCardState = v_2<SingleEvent<ShareEvent>>()
  @JvmField val cardState: v_2<SingleEvent<ShareEvent>> = mutableCardState

  @JvmField val mutableCard = v_2<CardUiModel>()
  @JvmField val card: v_2<CardUiModel> = mutableCard
}
