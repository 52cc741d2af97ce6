package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import binding.ContentPhoneBinding;
import com.jalridor.auth.PhoneActivity;
import com.jalridor.auth.PhoneCodeActivity;
import java.time.Duration;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * What the sign-in screens refuse: a number that doesn't fit the country's pattern, going on
 * without the terms accepted, and a wrong code.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class SignInErrorsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void theSignInScreensRefuseABadNumberMissingTermsAndAWrongCode() throws Exception {
        Activity hub = Launcher.run(3);
        hub.findViewById(R.id.button_seller).performClick();
        Launcher.settle(hub); // Colombia's registration carousel, started last
        PhoneActivity phone = (PhoneActivity) Launcher.open(shadowOf(hub).getNextStartedActivity());
        ContentPhoneBinding content = phone.getBinding().contentBinding;

        // Ten digits, but no Colombian mobile number: neither way to go on is enabled.
        content.numberInput.setText("5512345678");
        assertFalse("a bad number may go on", content.continueButton.isEnabled());
        assertFalse("a bad number may go on by SMS", content.continueWithSmsButton.isEnabled());

        // A good number without the terms accepted: "Continuar" asks for them and sends nothing.
        content.numberInput.setText("3001234567");
        assertTrue(content.continueButton.isEnabled());
        content.continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment terms = (DialogFragment) phone.getSupportFragmentManager()
                .findFragmentByTag("AcceptTermsAndConditionsBottomSheet");
        assertNotNull("no terms asked for", terms);
        assertFalse(content.termsCheckBox.isChecked());
        assertTrue("a code was sent", Launcher.backend().sentCodes.isEmpty());
        assertNull(shadowOf(phone).getNextStartedActivity());

        // Accepted in the sheet, the terms are ticked and the code is sent.
        terms.requireView().findViewById(R.id.button_accept).performClick();
        PhoneCodeActivity codeScreen = (PhoneCodeActivity) Launcher.open(Launcher.settle(phone));
        assertTrue(content.termsCheckBox.isChecked());
        String code = Launcher.backend().sentCodes.get("3001234567");

        // A wrong code marks the fields with the code screen's error and stays there.
        List<? extends EditText> fields = codeScreen.getEditTexts();
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).setText(String.valueOf((code.charAt(i) - '0' + 1) % 10));
        }
        codeScreen.getBindingContentPhoneCode().verifyButton.performClick();
        View error = codeScreen.getBindingContentPhoneCode().getTextViewError();
        for (int i = 0; i < 100 && error.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertEquals(View.VISIBLE, error.getVisibility());
        assertNull("a wrong code went on", shadowOf(codeScreen).getNextStartedActivity());
        assertFalse(codeScreen.isFinishing());
    }
}
