/*
 * Click handler that submits the entered verification code. It joins the digits, tracks an attempt
 * event, marks the state as loading, and runs the verification call on the IO scheduler. On
 * success the session is saved before the view model hears that the code was verified. On failure
 * loading is cleared and the error goes to onError.
 */
package app.callbacks4

import android.view.View
import analytics.onboarding.OnboardingEvent.AttemptToVerifyCodeEvent as SendCodeEvent
import app.ui.util.hideKeyboard
import com.jalridor.auth.PhoneCodeActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import er.q_2

class PhoneCodeSubmitHandler(private val activity: PhoneCodeActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val code = PhoneCodeActivity.concatCodeDigits(activity)

        val viewModel = activity.viewModel
        viewModel.analytics.track(SendCodeEvent)
        // Loading is set right away, before the request subscribes. If state is null, the safe
        // call yields null and mutableState is set to null.
        viewModel.mutableState.value = viewModel.state.value?.copy(loading = true)
        // saveSession sits before observeOn, so it runs on the IO thread ahead of onCodeVerified
        // on the main thread. Within this chain loading is cleared only on error.
        viewModel.disposables.add(
            (viewModel.verifyCodeUseCase.n0(code) as q_2<Any>)
                .doOnSubscribe { viewModel.setLoading(true) }
                .doOnError { viewModel.setLoading(false) }
                .doOnSuccess { viewModel.saveSession(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.onCodeVerified(it) }, { viewModel.onError(it) })
        )
        // The keyboard is hidden as soon as the request is subscribed, without waiting for the
        // result.
        activity.hideKeyboard()
    }
}
