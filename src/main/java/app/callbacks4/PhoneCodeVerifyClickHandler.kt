/*
 * Click handler that asks for the verification code to be sent again. It builds a PhoneModel from
 * the activity's country code, phone number and verification type. The response is mapped with
 * ResendCodeMapper and delivered to the view model on the main thread. Loading is set at subscribe
 * and, within this chain, cleared only on error.
 */
package app.callbacks4

import android.view.View
import analytics.onboarding.OnboardingEvent.ResendCodeEvent
import app.signin.mapper.ResendCodeMapper
import app.auth.PhoneModel
import com.jalridor.auth.PhoneCodeActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import er.q_2

class PhoneCodeVerifyClickHandler(private val activity: PhoneCodeActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val viewModel = activity.viewModel
        val countryCode = activity.countryCode
        val phoneNumber = activity.phoneNumber
        // verificationType and countryCode are asserted non-null, so a click before they are set
        // throws NullPointerException.
        val phoneVerificationType = activity.verificationType!!
        viewModel.analytics.track(ResendCodeEvent)
        // The leading plus is stripped, so "+44" becomes "44"; a code without a plus passes
        // through unchanged.
        val phoneModel = PhoneModel(countryCode!!.removePrefix("+"), phoneNumber, phoneVerificationType)
        viewModel.disposables.add(
            (viewModel.resendCodeUseCase.n0(phoneModel) as q_2<Any>)
                .map(ResendCodeMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewModel.setLoading(true) }
                .doOnError { viewModel.setLoading(false) }
                .subscribe({ viewModel.onCodeResent(it) }, { viewModel.onError(it) })
        )
    }
}
