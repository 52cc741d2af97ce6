package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import binding.FinalUserRegistrationBinding;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start with no saved session: the splash screen, whose update check lets an optional
 * update pass, leads to the startup hub; there "Soy cliente" asks the client how they want to buy.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class StartTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void withoutSavedSessionTheAppLandsOnTheStartupHubWhereAClientChoosesHowToBuy() throws Exception {
        // A newer version is out, but its update is not required.
        FirebaseRemoteConfig.publish("force_update_current_version", 999);
        FirebaseRemoteConfig.publish("force_update_required", false);
        Activity hub = Launcher.run(3);
        assertEquals("com.jalridor.auth.StartupHubActivity", hub.getClass().getName());

        hub.findViewById(R.id.button_buyer).performClick();
        assertEquals("final-user-registration-co", Launcher.settle(hub).getStringExtra("parcel_carousel_id"));
        FinalUserRegistrationBinding registration = (FinalUserRegistrationBinding) ((FragmentActivity) hub)
                .getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView).requireView()
                .getTag(R.id.dataBinding);
        // "Tengo líder" is only tracked; "Continuar" opens a chat with the country's support.
        registration.haveLeaderButton.performClick();
        registration.continueButton.performClick();
        Intent chat = Launcher.settle(hub).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://wa.me/5500000000", chat.getDataString());
        // "Quiero ser líder" opens the phone screen and then the loaded country's registration
        // carousel (the shadow hands out the last started first).
        registration.wantLeaderButton.performClick();
        assertEquals("registration-co", Launcher.settle(hub).getStringExtra("parcel_carousel_id"));
        assertEquals("com.jalridor.auth.PhoneActivity",
                Launcher.open(shadowOf(hub).getNextStartedActivity()).getClass().getName());
    }
}
