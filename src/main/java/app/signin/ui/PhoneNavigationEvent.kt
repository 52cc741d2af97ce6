/*
 * A closed set of phone-flow navigation outcomes, so a `when` over them can be exhaustive. Three
 * are payload-free singletons; the others carry a URL, an error message or a PhoneModel.
 */
package app.signin.ui

import app.auth.PhoneModel

sealed class PhoneNavigationEvent {
    object NavigateBackEvent: PhoneNavigationEvent()
    object CloseScreenEvent: PhoneNavigationEvent()
    data class ShowErrorEvent(val errorMessage: String): PhoneNavigationEvent()
    object NavigateForwardEvent: PhoneNavigationEvent()
    data class ContactMuniEvent(val url: String): PhoneNavigationEvent()
    data class OpenPhoneCodeActivityEvent(val phoneModel: PhoneModel): PhoneNavigationEvent()
    data class ShowTermsAndConditionsEvent(val url: String): PhoneNavigationEvent()
}
