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
import analytics.onboarding.OnboardingEvent
import app.auth.AuthPhoneCode
import app.auth.TokenWhatsAppModel
import app.auth.callbacks.PhoneCodeConsumer
import app.auth.callbacks.PhoneCodeErrorConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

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

    /** The code state and the events under the names the sign-in callback uses. */
    @JvmField val mutableUiModel = liveCodeState
    @JvmField val uiModel = liveCodeState
    @JvmField val events = liveNavigationEvent

    /** The sign-in steps of [onSignInComplete] under the names the login callback runs them by. */
    @JvmField val loginCompleted = io.reactivex.rxjava3.functions.Consumer<Unit> { sendCodeSingle.transform(Unit) }
    @JvmField val tokenStore = TokenStore(cacheTokenSingle)
    @JvmField val refreshTokenStore = TokenStore(cacheNameSingle)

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
                    PhoneEvent.ShowErrorEvent(resourceProvider.getString(com.jalridor.android.R.string.connection_refused))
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

    /** The code state, under the names the click handlers use. */
    val mutableState: MutableLiveData<WhatsAppCodeUiModel> get() = liveCodeState
    val state: LiveData<WhatsAppCodeUiModel> get() = codeState

    /** The use case that sends a new code, under the name the resend click uses. */
    val resendCodeUseCase: b_2 get() = sendCodeUseCase

    /**
     * Sets, on the main thread, a copy of the then current code state with loading set (the code
     * check calls it on its io thread); no state sets null.
     */
    fun setLoading(loading: Boolean) {
        AndroidSchedulers.mainThread().scheduleDirect {
            liveCodeState.value = liveCodeState.value?.copy(loading = loading)
        }
    }

    /**
     * Keeps the access token of a verified code (an AuthPhoneCode) for the next requests.
     */
    fun saveSession(verified: Any?) {
        cacheTokenSingle.transform((verified as AuthPhoneCode).token)
    }

    /**
     * Goes on from a verified code (an AuthPhoneCode): once the session loads, the sign-in is
     * completed, both tokens are stored and PhoneCodeSubmitEvent is sent. Failures go to
     * [onError].
     */
    fun onCodeVerified(verified: Any?) {
        val code = verified as AuthPhoneCode
        disposables.add(
            (secondUseCase.n0(Unit) as er.q_2<Any>)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ -> onSignInComplete(TokenWhatsAppModel(code.token, code.refreshToken)) }, { onError(it) })
        )
    }

    /**
     * Stores the tokens of a finished sign-in, tells the code screen to go on and ends loading.
     */
    fun onSignInComplete(tokens: TokenWhatsAppModel) {
        analytics.track(OnboardingEvent.VerifyPhoneSuccessfullyEvent)
        sendCodeSingle.transform(Unit)
        cacheTokenSingle.transform(tokens.token)
        cacheNameSingle.transform(tokens.refreshToken)
        f_2.N(liveNavigationEvent, PhoneEvent.PhoneCodeSubmitEvent)
        setLoading(false)
    }

    /**
     * A new code was sent: saves its token (a TokenModel), clears the fields and ends loading.
     */
    fun onCodeResent(token: Any?) {
        PhoneCodeErrorConsumer(this, 0).accept(token)
        setLoading(false)
    }

    /**
     * Shows a failed verification or resend: a wrong code marks the fields, an unknown user shows
     * a message, other errors go to [handleError]; loading ends.
     */
    fun onError(error: Throwable) {
        PhoneCodeConsumer(this, 0).accept(error)
    }

}
