/*
 * Carries one phone submission through two steps of a reactive chain that share the country
 * holder. apply() receives the loaded country and ad id, stores the country in the ObjectRef and
 * returns the verification call built on the view model's secondUseCase. accept() later receives
 * the token and user id. It writes the user id and full phone number to the session store, tracks
 * the attempt, caches the token and posts the code-screen navigation event. accept() reads the
 * country that apply() stored, so apply() must run first on the same holder.
 */
package app.auth.callbacks;

import analytics.onboarding.OnboardingEvent;
import app.auth.AnalyticsModel;
import app.auth.PhoneModel;
import app.auth.PhoneVerificationType;
import app.auth.TokenModel;
import app.session2.SessionStore;
import app.signin.ui.PhoneNavigationEvent;
import com.jalridor.auth.viewModels.PhoneViewModel;
import com.jalridor.base.data.CountryInfo;
import fs.Pair;
import kotlin.Triple;
import hr.Consumer;
import hr.Function;
import network.ValueMapper;
import ss.ObjectRef;

/**
 * Phone submission callbacks: apply() stores the loaded country and starts the
 * verification request, accept() records the attempt and opens the code screen.
 */
public final class PhoneSubmitHandler
        implements Function, Consumer {

    public final PhoneViewModel viewModel;

    /**
     * Holder whose element apply() fills with the CountryInfo; accept() throws when the element is
     * still null.
     */
    public final ObjectRef country;

    /**
     * Number that accept() appends after '+' and the mobile country code.
     */
    public final String mobile;

    public final PhoneVerificationType phoneVerificationType;

    public PhoneSubmitHandler(PhoneViewModel viewModel, ObjectRef country, String mobile,
                               PhoneVerificationType phoneVerificationType) {
        this.viewModel = viewModel;
        this.country = country;
        this.mobile = mobile;
        this.phoneVerificationType = phoneVerificationType;
    }

    @Override
    public Object apply(Object obj) {
        PhoneViewModel phoneViewModel = viewModel;
        ObjectRef capturedCountry = country;
        String capturedMobile = mobile;
        PhoneVerificationType capturedVerificationType = phoneVerificationType;
        // Input pair: first is the CountryInfo, second the ad id string, both cast unchecked, so
        // any other shape throws ClassCastException.
        Pair pair = (Pair) obj;
        ss.Intrinsics.g(phoneViewModel, "this$0");
        ss.Intrinsics.g(capturedCountry, "$country");
        ss.Intrinsics
                .g(capturedMobile, "$mobile");
        ss.Intrinsics
                .g(capturedVerificationType, "$phoneVerificationType");
        CountryInfo countryInfo = (CountryInfo) pair.first;
        String adId = (String) pair.second;
        AnalyticsModel analyticsModel = new AnalyticsModel(
                phoneViewModel.appsFlyerId, adId);
        ss.Intrinsics.f(countryInfo, "countryInfo");
        // Storing the country here lets accept() rebuild the full number and the PhoneModel
        // without being handed the country again.
        capturedCountry.element = countryInfo;
        // The request carries a PhoneModel of mobile country code, number and verification type, a
        // null middle element and the analytics model.
        return phoneViewModel.secondUseCase.n0(
                new Triple<>(
                        new PhoneModel(
                                countryInfo.getMobileCountryCode(),
                                capturedMobile,
                                capturedVerificationType),
                        null,
                        analyticsModel))
                .n(ValueMapper.TOKEN_PAIR);
    }

    @Override
    public void accept(Object obj) {
        PhoneViewModel phoneViewModel = viewModel;
        ObjectRef capturedCountry = country;
        String capturedMobile = mobile;
        PhoneVerificationType capturedVerificationType = phoneVerificationType;
        // Input pair: first is the TokenModel whose token is cached; second becomes the user id
        // via String.valueOf, so a null second stores the text "null".
        Pair pair = (Pair) obj;
        ss.Intrinsics.g(phoneViewModel, "this$0");
        ss.Intrinsics.g(capturedCountry, "$country");
        ss.Intrinsics
                .g(capturedMobile, "$mobile");
        ss.Intrinsics
                .g(capturedVerificationType, "$phoneVerificationType");
        SessionStore sessionStore = phoneViewModel.analytics;
        sessionStore.setUserId(String.valueOf(pair.second));
        SessionStore sessionStore2 = phoneViewModel.analytics;
        Object countryValue = capturedCountry.element;
        // No country stored means apply() has not run for this holder; the branch ends in a throw,
        // so nothing below it runs.
        if (countryValue == null) {
            ss.Intrinsics.m("country");
            throw null;
        }
        CountryInfo countryInfo = (CountryInfo) countryValue;
        // Builds the full number, e.g. mobile country code "34" and number "600111222" give
        // "+34600111222".
        StringBuilder sb3 = new StringBuilder();
        sb3.append('+');
        sb3.append(countryInfo.getMobileCountryCode());
        sb3.append(capturedMobile);
        sessionStore2.setPhoneNumber(sb3.toString());
        SessionStore sessionStore3 = phoneViewModel.analytics;
        Object countryValue2 = capturedCountry.element;
        if (countryValue2 == null) {
            ss.Intrinsics.m("country");
            throw null;
        }
        CountryInfo countryInfo2 = (CountryInfo) countryValue2;
        // The tracking event uses getCountryCode(), not the mobile country code used for the phone
        // number.
        sessionStore3.track(new OnboardingEvent.AttemptPhoneVerificationEvent(
                countryInfo2.getCountryCode(),
                capturedMobile,
                capturedVerificationType));
        phoneViewModel.cachePhoneSingle.transform(((TokenModel) pair.first).getToken());
        Object countryValue3 = capturedCountry.element;
        if (countryValue3 == null) {
            ss.Intrinsics.m("country");
            throw null;
        }
        String mobileCountryCode = ((CountryInfo) countryValue3).getMobileCountryCode();
        // The PhoneModel passed to the code screen holds the same three values as the one sent in
        // apply().
        PhoneModel phoneModel = new PhoneModel(
                mobileCountryCode, capturedMobile, capturedVerificationType);
        phoneViewModel.postState(new PhoneNavigationEvent.OpenPhoneCodeActivityEvent(phoneModel));
    }
}
