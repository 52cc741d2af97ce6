/*
 * Defines the fixed set of onboarding analytics events, each passing an event name and a parameter
 * map up to AnalyticsEvent. Steps without data are singleton objects. Steps with data are data
 * classes whose constructor properties are also put into the map under snake_case keys, so
 * equality and the logged parameters come from the same values. Because the class is sealed, a
 * `when` over OnboardingEvent can cover these subtypes exhaustively.
 */
package analytics.onboarding

import app.auth.PhoneVerificationType
import app.deeplink.AnalyticsEvent
import app.profile.BuyerType
import java.util.Locale

/**
 * The parameters default to an empty map, so object events send only their name.
 */
sealed class OnboardingEvent(name: String, parameters: Map<String, Any> = emptyMap()) :
    AnalyticsEvent(name, parameters) {

    object ResendCodeEvent : OnboardingEvent("onboarding_resendCode")
    object OpenTermsEvent : OnboardingEvent("onboarding_openTerms")
    object VerifyPhoneSuccessfullyEvent : OnboardingEvent("onboarding_verifyPhoneSuccessfully")
    object AttemptToLoginEvent : OnboardingEvent("onboarding_attemptToLogin")
    object AttemptToVerifyCodeEvent : OnboardingEvent("onboarding_attemptToVerifyCode")

    /**
     * The enum value itself is stored under "verification_channel". The buyer-type events below
     * convert their enum to a lowercase string instead.
     */
    data class AttemptPhoneVerificationEvent(
        val countryCode: String,
        val phone: String,
        val phoneVerificationType: PhoneVerificationType
    ) : OnboardingEvent("onboarding_attemptPhoneVerification", mapOf(
            "country_code" to countryCode,
            "phone" to phone,
            "verification_channel" to phoneVerificationType
    ))

    data class ChatWithAgentEvent(val step: String) :
        OnboardingEvent("onboarding_chatWithAgent", mapOf(
                "step" to step
        ))

    data class AcceptTermsEvent(val acceptedBy: String) :
        OnboardingEvent("onboarding_acceptTerms", mapOf(
                "accepted_by" to acceptedBy
        ))

    data class SelectCountryEvent(val selectedCountry: String, val previousCountry: String) :
        OnboardingEvent("onboarding_selectCountry", mapOf(
                "selected_country" to selectedCountry,
                "previous_country" to previousCountry
        )) {
        /**
         * Lets the event be built without arguments, with both countries set to the same fixed
         * default.
         */
        constructor() : this("", "")
    }

    data class AcceptServiceZoneEvent(val serviceZone: String, val buyerType: BuyerType) :
        OnboardingEvent("onboarding_acceptServiceZone", mapOf(
                "service_zone" to serviceZone,
                "buyer_type" to buyerType.name.toLowerCase(Locale.ENGLISH)
        ))

    /**
     * Logged as "onboarding_selectRole" with the key "role_selected", whatever the class name
     * suggests.
     */
    data class SelectUseRoleEvent(val role: String) :
        OnboardingEvent("onboarding_selectRole", mapOf(
                "role_selected" to role
        ))

    object LinkClicked : OnboardingEvent("onboarding_linkClicked")
    object CommunityLeaderSelected : OnboardingEvent("onboarding_communityLeaderSelected")

    data class ButtonClick(val button: String) :
        OnboardingEvent("onboarding_buttonClick", mapOf(
                "button" to button
        ))

    data class CheckboxChecked(val checkbox: String) :
        OnboardingEvent("onboarding_checkboxChecked", mapOf(
                "checkbox" to checkbox
        ))

    data class UserTypeSelected(val userType: String) :
        OnboardingEvent("onboarding_userTypeSelected", mapOf(
                "user_type" to userType
        ))

    data class ZoneConfirmed(val serviceZoneId: String, val buyerType: BuyerType) :
        OnboardingEvent("onboarding_zoneConfirmed", mapOf(
                "service_zone_id" to serviceZoneId,
                "buyer_type" to buyerType.name.toLowerCase(Locale.ENGLISH)
        ))

}
