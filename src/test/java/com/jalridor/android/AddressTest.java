package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.jalridor.address.AddressLocationActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * The address map: opened with an address and its point, it shows its title over the map;
 * confirming the point closes it with the point as its result.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class AddressTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void addressMapShowsItsTitle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressLocationActivity.class)
                .putExtra("address_uuid", "a-1").putExtra("latitude", 4.6).putExtra("longitude", -74.1);
        AddressLocationActivity activity = Robolectric.buildActivity(AddressLocationActivity.class, intent).setup().get();
        Launcher.settle(activity);
        assertEquals("Dirección de entrega", activity.getTitle().toString());

        // Confirming the point closes the screen with it.
        activity.findViewById(R.id.button_confirm_location).performClick();
        Launcher.settle(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("confirmed", false));
    }
}
