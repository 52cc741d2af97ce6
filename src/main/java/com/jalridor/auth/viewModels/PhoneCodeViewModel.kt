package com.jalridor.auth.viewModels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import app.analytics.Analytics
import com.bumptech.glide.f_2
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Transformer
import networkerror.ServerException
import app.livedata.SingleEvent
import retrofit2.HttpException
import app.session2.SessionStore
import app.core.SettingsHolder
import app.signin.ui.PhoneEvent
import app.signin.ui.WhatsAppCodeUiModel
import java.net.ConnectException

class PhoneCodeViewModel(
    @JvmField val validateCode: b_2,
    val verifyCodeUseCase: b_2,
    private val codeValidator: Transformer<String, Boolean>,
    @JvmField val secondUseCase: b_2,
    val cacheTokenSingle: Transformer<String, Unit>,
    val cacheNameSingle: Transformer<String, Unit>,
    @JvmField val thirdSingle: Transformer<String, Unit>,
    val sendCodeUseCase: b_2,
    private val sendCodeSingle: Transformer<Unit, Unit>,
    @JvmField val resourceProvider: SettingsHolder,
    @JvmField val analytics: Analytics,
    @JvmField val logger: Logger2,
) : BaseViewModel() {

    @JvmField val liveCodeState = v_2<WhatsAppCodeUiModel>()
    val codeState: LiveData<WhatsAppCodeUiModel> get() = liveCodeState

    @JvmField val liveNavigationEvent = v_2<SingleEvent<PhoneEvent>>()
    val navigationEvents: LiveData<SingleEvent<PhoneEvent>> get() = liveNavigationEvent

    /**
     * This must run before validateCode. validateCode copies the current value, and copy on a null
     * state sets nothing.
     */
    init {
        liveCodeState.value = WhatsAppCodeUiModel()
        validateCode("") // Initial check
    }

    /**
     * ConnectException shows a string resource, ServerException shows its message, and
     * HttpException shows the raw error body. Any other error is only logged, and the user sees no
     * event.
     */
    fun handleError(event: String, throwable: Throwable) {
        when (throwable) {
            is ConnectException ->
                f_2.N(
                    liveNavigationEvent,
                    PhoneEvent.ShowErrorEvent(resourceProvider.getString2(com.jalridor.android.R.string.connection_refused))
                )

            is ServerException ->
                f_2.N(
                    liveNavigationEvent,
                    PhoneEvent.ShowErrorEvent(throwable.message)
                )

            is HttpException -> {
                // Reading the body consumes it, so it can be read only once.
                val errorMessage = throwable.response()?.errorBody()?.string()
                f_2.N(
                    liveNavigationEvent,
                    PhoneEvent.ShowErrorEvent(errorMessage.toString())
                )
            }

            else ->
                logger.logDebugError(event, throwable)
        }
    }

    /**
     * Only nextEnabled changes. Every other field of the current state is kept.
     */
    fun validateCode(digits: String) {
        val isValid = codeValidator.transform(digits)
        liveCodeState.value = liveCodeState.value?.copy(
            nextEnabled = isValid
        )
    }

}
