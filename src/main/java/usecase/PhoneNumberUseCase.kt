/*
 * Starts phone-number sign-in. n0 unpacks a Triple of phone, login provider and analytics data,
 * builds an AuthPhoneNumberRequest, calls signIn on the AuthApi taken from the service, and passes
 * the result to n with the PHONE_NUMBER mapper.
 */
package usecase

import android.support.v4.media.b_2
import androidx.appcompat.widget.m_2
import app.auth.AnalyticsModel
import app.auth.AuthPhoneNumber
import app.auth.LoginProviderData
import app.auth.PhoneModel
import app.auth2.AuthApi
import authmapping.AuthMappers
import com.jalridor.auth.entities.AuthPhoneNumberRequest
import er.q_2

class PhoneNumberUseCase (val service: m_2) : b_2() {

    override fun n0(input: Any): q_2<*> {
        val (phoneNumber, loginProvider, analytics) = input as Triple<PhoneModel, LoginProviderData?, AnalyticsModel>
        // The first signIn argument and the first five request fields are null. The verification
        // type is sent as its enum constant name, and the platform field is the literal "android".
        return (service.B as AuthApi).signIn(
                null,
                AuthPhoneNumberRequest(
                        null,
                        null,
                        null,
                        null,
                        null,
                        phoneNumber.phoneNumber!!,
                        phoneNumber.countryCode,
                        phoneNumber.phoneVerificationType.name,
                        analytics.appsFlyerId,
                        analytics.advertisingId,
                        "android"
                )
        ).n<AuthPhoneNumber>(AuthMappers.PHONE_NUMBER)
    }
}
