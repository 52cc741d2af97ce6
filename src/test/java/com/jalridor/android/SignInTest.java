package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.jalridor.auth.PhoneActivity;
import com.jalridor.auth.PhoneCodeActivity;
import com.jalridor.auth.SelfSelectionActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * A community leader signs in: from the startup hub, where they choose México, ("Soy líder")
 * through the phone number and the code the backend stand-in sent again, and the city
 * confirmation, on to the home screen.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class SignInTest {

    /** A Mexican number: ten digits, the first not 0 or 1 (no Colombian one: it starts with 5). */
    private static final String NUMBER = "5512345678";

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void aLeaderSignsInWithTheCodeSentToTheirNumber() throws Exception {
        Activity hub = Launcher.run(3);
        assertEquals("com.jalridor.auth.StartupHubActivity", hub.getClass().getName());
        binding.CountrySelectionBinding countries = (binding.CountrySelectionBinding)
                ((FragmentActivity) hub).getSupportFragmentManager()
                        .findFragmentById(R.id.fragmentContainerView).requireView().getTag(R.id.dataBinding);
        assertEquals(2, countries.countrySpinner.getCount());
        countries.countrySpinner.setSelection(1);
        hub.findViewById(R.id.button_seller).performClick();

        // México's registration carousel shows over the phone screen, which shows México's prefix
        // (the shadow hands out the last started activity first).
        assertEquals("registration-mx", Launcher.settle(hub).getStringExtra("parcel_carousel_id"));
        PhoneActivity phone = (PhoneActivity) Launcher.open(shadowOf(hub).getNextStartedActivity());
        assertEquals("+52", phone.getBinding().contentBinding.countryCodeText.getText().toString());
        phone.getBinding().contentBinding.numberInput.setText(NUMBER);
        phone.getBinding().contentBinding.termsCheckBox.setChecked(true);
        phone.getBinding().contentBinding.continueButton.performClick();

        PhoneCodeActivity codeScreen = (PhoneCodeActivity) next(phone);
        String first = Launcher.backend().sentCodes.get(NUMBER);
        assertNotNull("no code sent to " + NUMBER, first);
        // "Reenviar código" has the stand-in send another code, which the leader enters once the
        // screen has cleared the fields and tells it was sent (the button's text again, in a
        // snackbar).
        codeScreen.getBindingContentPhoneCode().resendButton.performClick();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && Collections.frequency(texts, codeScreen.getString(R.string.phone_resend_code)) < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            texts.clear();
            Launcher.collectTexts(codeScreen.getWindow().getDecorView(), texts);
        }
        String code = Launcher.backend().sentCodes.get(NUMBER);
        assertTrue("no second code sent", code != first);
        List<? extends EditText> fields = codeScreen.getEditTexts();
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).setText(String.valueOf(code.charAt(i)));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("Verificar stays disabled", codeScreen.getBindingContentPhoneCode().verifyButton.isEnabled());
        codeScreen.getBindingContentPhoneCode().verifyButton.performClick();

        Activity city = next(codeScreen);
        assertEquals("com.jalridor.auth.CityConfirmationActivity", city.getClass().getName());
        // The stand-in's one service zone is chosen for the new leader; "Continuar" confirms it.
        binding.CityConfirmationBinding cityScreen = (binding.CityConfirmationBinding)
                ((FragmentActivity) city).getSupportFragmentManager()
                        .findFragmentById(R.id.fragmentContainerView).requireView().getTag(R.id.dataBinding);
        for (int i = 0; i < 100 && !cityScreen.secondaryButton.isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertEquals("Ciudad de México", cityScreen.cityAutoComplete.getText().toString());
        cityScreen.secondaryButton.performClick();

        Activity home = next(city);
        assertEquals("com.jalridor.home.HomeActivity", home.getClass().getName());
        assertEquals("NETWORK", Launcher.backend().profile(NUMBER).get("buyerType"));

        // No code of the app starts the buyer type choice (see the README's "Screens nothing
        // starts"), so it is built by its class; its options tell the three types apart.
        Activity choice = Robolectric.buildActivity(SelfSelectionActivity.class).setup().get();
        List<String> options = new ArrayList<>();
        Launcher.collectTexts(choice.getWindow().getDecorView(), options);
        assertTrue(options.toString(), options.containsAll(List.of("Vendo a mis clientes", "Compro para mi hogar", "Tengo una tienda")));
    }

    /** The activity the given one starts, created and shown; fails when it starts none. */
    private static Activity next(Activity activity) throws Exception {
        Intent intent = Launcher.settle(activity);
        assertNotNull(activity.getClass().getSimpleName() + " started no activity", intent);
        return Launcher.open(intent);
    }
}
