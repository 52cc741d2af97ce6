package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.di.MuniAppComponent;
import com.jalridor.address.AddressLocationActivity;
import com.jalridor.checkout.CheckoutActivity;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * The address map: the checkout of a leader whose address has no confirmed point offers to verify
 * it; the verify button opens the map with its title, and the point confirmed there comes back to
 * the checkout, which then shows the address as verified.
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
    public void checkoutVerifiesTheAddressOnTheMap() throws Exception {
        MuniAppComponent component = (MuniAppComponent) ((MuniApp) RuntimeEnvironment.getApplication()).generatedComponent();
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("uuid", "address-1");
        address.put("searchString", "Reforma 10 Juárez");
        address.put("data", Map.of("street", "Reforma", "number", "10", "neighborhood", "Juárez"));
        address.put("geolocation", Map.of("latitude", 19.43, "longitude", -99.13, "confirmed", 0));
        address.put("serviceZoneSlug", "cdmx");
        address.put("default", true);
        ((List<Object>) Launcher.backend().profile("3001234567").get("addresses")).add(address);
        Launcher.signIn("3001234567");
        Launcher.run(3);

        CheckoutActivity checkout = (CheckoutActivity) Launcher.open((Intent) MuniAppComponent.createSecondLoader(component).invoke(null));
        Launcher.settle(checkout);
        assertEquals(View.VISIBLE, checkout.getBinding().buttonVerifyAddress.getVisibility());
        checkout.getBinding().buttonVerifyAddress.performClick();
        Intent started = Launcher.settle(checkout);
        AddressLocationActivity map = (AddressLocationActivity) Launcher.open(started);
        Launcher.settle(map);
        assertEquals("Dirección de entrega", map.getTitle().toString());

        // Confirming the point closes the map with it, and the checkout takes it.
        map.findViewById(R.id.button_confirm_location).performClick();
        Launcher.settle(map);
        assertTrue(map.isFinishing());
        assertTrue(shadowOf(map).getResultIntent().getBooleanExtra("confirmed", false));
        shadowOf(checkout).receiveResult(started, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        Launcher.settle(checkout);
        assertEquals(View.GONE, checkout.getBinding().buttonVerifyAddress.getVisibility());
        assertEquals(View.VISIBLE, checkout.getBinding().textViewAddressVerified.getVisibility());
    }
}
