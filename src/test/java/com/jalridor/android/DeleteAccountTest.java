package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.fragment.app.FragmentActivity;
import app.di.MuniAppComponent;
import app.injection.ProfileFragment;
import com.jalridor.profile.DeleteAccountActivity;
import java.io.File;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * The profile tab's "Eliminar cuenta" opens the selected country's deactivation page with the
 * session's token. The page's steps lead the screen: declining closes it; at the confirmation
 * back is held, and on success the logout wipes the app's data and the app restarts at the
 * startup hub.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class DeleteAccountTest {

    private static final String PAGE = "https://api.shop.example/key-pass/users/deactivate";

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void deletionPageStepsLeadTheScreen() throws Exception {
        Launcher.signIn("3001234567");
        Activity home = Launcher.run(3);
        home.findViewById(R.id.item_profile).performClick();
        Launcher.settle(home);
        ProfileFragment profile = (ProfileFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.layout_container);

        DeleteAccountActivity declined = open(home, profile);
        WebView page = declined.getBinding().webView;
        assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());
        MuniAppComponent component = (MuniAppComponent) ((MuniApp) home.getApplication()).generatedComponent();
        String token = component.credentialsStore.get().getAccessToken();
        assertEquals(Map.of("authorization", "Bearer " + token), shadowOf(page).getLastAdditionalHttpHeaders());
        visit(declined, "/decline");
        assertTrue(declined.isFinishing());

        DeleteAccountActivity confirmed = open(home, profile);
        visit(confirmed, "/confirmation");
        confirmed.onBackPressed();
        assertFalse(confirmed.isFinishing());

        File stored = new File(confirmed.getFilesDir(), "stored.txt");
        assertTrue(stored.createNewFile());
        visit(confirmed, "/success");
        Activity splash = Launcher.open(Launcher.settle(confirmed));
        assertFalse(stored.exists());
        assertEquals("com.jalridor.android.SplashActivity", splash.getClass().getName());
        Activity hub = Launcher.open(Launcher.settle(splash));
        assertEquals("com.jalridor.auth.StartupHubActivity", hub.getClass().getName());
    }

    /** Taps "Eliminar cuenta" and opens the screen that the app's intent resolves to. */
    private static DeleteAccountActivity open(Activity home, ProfileFragment profile) throws Exception {
        profile.getProfileBinding().button.performClick();
        Activity screen = Launcher.open(Launcher.settle(home));
        Launcher.settle(screen);
        return (DeleteAccountActivity) screen;
    }

    /** The page moves on to one of its steps, as the deactivation site does after a tap. */
    private static void visit(DeleteAccountActivity screen, String step) throws Exception {
        WebView page = screen.getBinding().webView;
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.doUpdateVisitedHistory(page, PAGE + step, false);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
