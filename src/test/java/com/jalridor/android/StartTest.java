package com.jalridor.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/** The app's start with no saved session: the splash screen leads to the startup hub. */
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
    public void withoutSavedSessionTheAppLandsOnTheStartupHub() throws Exception {
        Activity shown = Launcher.run(3);
        assertEquals("com.jalridor.auth.StartupHubActivity", shown.getClass().getName());
    }
}
