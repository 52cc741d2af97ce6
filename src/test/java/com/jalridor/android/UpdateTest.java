/*
 * Publishes remote-config values for a newer, required version and launches the app. It checks
 * that the start ends on UpdateActivity and that its button starts a VIEW intent for the app's
 * store page.
 */
package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/** The splash's update check: a required update above the app's version stops the start. */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class UpdateTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void aRequiredUpdateShowsTheUpdateScreenWhoseButtonOpensTheStore() throws Exception {
        // The app is version 187; version 188 is out and required.
        FirebaseRemoteConfig.publish("force_update_current_version", 188);
        // These values are published before Launcher.run, so the launch already sees a required
        // update.
        FirebaseRemoteConfig.publish("force_update_required", true);
        Activity update = Launcher.run(3);
        assertEquals("com.jalridor.android.UpdateActivity", update.getClass().getName());

        update.findViewById(R.id.button_play_store).performClick();
        // The intent the store button started; its action and data are what the store page is
        // opened with.
        Intent store = Launcher.settle(update);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.jalridor.android", store.getDataString());
        assertTrue("the update screen stays", update.isFinishing());
    }
}
