/*
 * Drives the phone number screen. validatePhone keeps the Next button's enabled flag in step with
 * the typed number. sendVerificationCode requests a verification code on an io thread and delivers
 * the result on the main thread, after first combining the selected country with the loading
 * provider's result and passing both, with the number and verification type, to
 * PhoneSubmitHandler. handleError turns known network failures into ShowErrorEvent navigation
 * events, which postState publishes.
 */
package com.jalridor.auth.viewModels

import android.support.v4.media.b_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.v_2
import app.analytics.Analytics
import app.auth.callbacks.PhoneActionConsumer
import app.auth.callbacks.PhoneErrorAction
import app.auth.callbacks.PhoneViewModelConsumer as PhoneLoadingCallback
import app.auth.callbacks.PhoneSubmitHandler
import com.bumptech.glide.h_2
import com.jalridor.base.data.CountryInfo
import com.jalridor.core.BaseViewModel
import app.contract.Logger2
import app.contract.Mapper
import app.contract.Transformer
import networkerror.ServerException
import fallbacks.ErrorFallbacks
import functions.AuthFunctions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import app.livedata.SingleEvent
import app.optional.Option
import retrofit2.HttpException
import app.session2.SessionStore
import app.core.SettingsHolder
import app.signin.ui.PhoneNavigationEvent
import app.signin.ui.PhoneUiModel
import app.auth.PhoneVerificationType
import java.net.ConnectException

class PhoneViewModel(
    @JvmField val logger: Logger2,
    @JvmField val resourceProvider: SettingsHolder,
    private val phoneValidator: Transformer<String, Boolean>,
    private val countryMapper: Mapper<Unit, Option<CountryInfo>>,
    @JvmField val secondUseCase: b_2,
    @JvmField val secondaryAction: b_2,
    @JvmField val cachePhoneSingle: Transformer<String, Unit>,
    @JvmField val analytics: Analytics,
    @JvmField val linkAction: b_2,
    @JvmField val appsFlyerId: String,
    private val loadingProvider: b_2,
    val settings: b_2,
) : BaseViewModel() {

    @JvmField val livePhoneState = v_2<PhoneUiModel>()
    val phoneState: LiveData<PhoneUiModel> get() = livePhoneState

    @JvmField val liveNavigationEvent = v_2<SingleEvent<PhoneNavigationEvent>>()
    val navigationEvents: LiveData<SingleEvent<PhoneNavigationEvent>> get() = liveNavigationEvent

    /**
     * The state must be set before validatePhone runs, because that method copies the current
     * value and would otherwise publish null. The initial nextEnabled = true is then replaced by
     * the validator's result for empty text.
     */
    init {
        livePhoneState.value = PhoneUiModel(nextEnabled = true)
        validatePhone("")
    }

    /**
     * Single.zip fails if either source fails. Errors from the loading source are reported and
     * replaced by ERROR_FALLBACK, but a failed fetchCountry still fails the whole request.
     */
    fun sendVerificationCode(mobile: String, phoneVerificationType: PhoneVerificationType) {
        // The same holder is passed to both PhoneSubmitHandler instances below, so a value one of
        // them stores is visible to the other.
        val country = ss.ObjectRef<CountryInfo>()
        // Country and the loading result are combined before the code is requested
        val countryObservable = Single.zip<CountryInfo, String, fs.Pair<CountryInfo, String>>(
            fetchCountry(),
            (loadingProvider.n0(Unit) as Single<Option<String>>)
                .map(AuthFunctions.LOADING_MAPPER)
                .doOnError(PhoneLoadingCallback(this@PhoneViewModel, 2))
                .onErrorReturn(ErrorFallbacks.ERROR_FALLBACK),
            AuthFunctions.COUNTRY_ZIPPER
        )
            .flatMap(
                PhoneSubmitHandler(
                    this@PhoneViewModel,
                    country,
                    mobile,
                    phoneVerificationType
                ) as io.reactivex.rxjava3.functions.Function<Any, Single<Any>>
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(PhoneActionConsumer(this@PhoneViewModel, 3))
            .doOnTerminate(PhoneErrorAction(this@PhoneViewModel))

        // Nothing runs until this subscribe. doOnTerminate runs after success or error but not
        // after disposal, and failures go to the consumer built with 4.
        disposables.add(
            countryObservable.subscribe(
                PhoneSubmitHandler(
                    this@PhoneViewModel,
                    country, mobile,
                    phoneVerificationType
                ),
                PhoneActionConsumer(this@PhoneViewModel, 4),
            )
        )
    }

    /**
     * firstOrError takes the first country emitted and fails with NoSuchElementException if the
     * source completes without one. The consumer built with 5 sees that error before it
     * propagates.
     */
    fun fetchCountry(): Single<CountryInfo> {
        return h_2.G(countryMapper.map(Unit))
            .firstOrError()
            .doOnError(PhoneActionConsumer(this@PhoneViewModel, 5))
    }

    /**
     * Only these three failure types produce a visible message; any other throwable is only logged
     * under event, and no navigation event is sent.
     */
    fun handleError(event: String, throwable: Throwable) {
        when (throwable) {
            is ConnectException ->
                postState(
                    PhoneNavigationEvent.ShowErrorEvent(
                        resourceProvider.getString(com.jalridor.android.R.string.connection_refused)
                    )
                )

            is ServerException ->
                postState(
                    PhoneNavigationEvent.ShowErrorEvent(throwable.message)
                )

            is HttpException -> {
                // string() reads the whole error body, which can be read only once, and the raw
                // text becomes the message.
                val errorMessage = throwable.response()?.errorBody()?.string()
                postState(
                    PhoneNavigationEvent.ShowErrorEvent(errorMessage.toString())
                )
            }

            else ->
                logger.logDebugError(event, throwable)
        }
    }

    fun validatePhone(text: String) {
        val isValid = phoneValidator.transform(text)
        // If no state has been set yet, this publishes null rather than a new state.
        livePhoneState.value = phoneState.value?.copy(nextEnabled = isValid)
    }

    fun postState(event: PhoneNavigationEvent) {
        liveNavigationEvent.value = SingleEvent(event)
    }
}
