/*
 * Holds one-shot foreground notification events for observers: writers post to the public
 * mutableMessages, and messages exposes the same LiveData read-only.
 */
package com.jalridor.android.viewModels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.contract.Logger2
import app.livedata.SingleEvent
import com.jalridor.core.BaseViewModel
import app.events3.ForegroundNotificationEvent

class MuniMessagingViewModel(val dataSource: b_2, @JvmField val logger: Logger2) : BaseViewModel() {
	@JvmField val mutableMessages = MutableLiveData<SingleEvent<ForegroundNotificationEvent>>()
	val messages: LiveData<SingleEvent<ForegroundNotificationEvent>> = mutableMessages
}
