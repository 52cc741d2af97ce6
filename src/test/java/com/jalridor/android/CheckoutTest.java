package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import app.di.MuniAppComponent;
import com.jalridor.checkout.CheckoutActivity;
import java.util.ArrayList;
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
 * The checkout: a signed-in leader with a confirmed address and a cart of two products opens the
 * checkout route from home; the checkout shows the cart's total, and placing the order for a
 * client opens the order confirmation.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class CheckoutTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void basketChecksOutToTheOrderConfirmation() throws Exception {
        MuniApp app = (MuniApp) RuntimeEnvironment.getApplication();
        MuniAppComponent component = (MuniAppComponent) app.generatedComponent();
        // The leader's profile as the profile steps leave it, with a confirmed address; then what
        // the sign-in and the country and zone choices store.
        Map<String, Object> profile = Launcher.backend().profile("3001234567");
        profile.put("firstName", "Ana");
        profile.put("lastName", "Gómez");
        profile.put("email", "ana@shop.example");
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("uuid", "address-1");
        address.put("searchString", "Reforma 10 Juárez");
        address.put("data", Map.of("street", "Reforma", "number", "10", "neighborhood", "Juárez"));
        address.put("geolocation", Map.of("latitude", 19.43, "longitude", -99.13, "confirmed", 1));
        address.put("serviceZoneSlug", "cdmx");
        address.put("default", true);
        ((List<Object>) profile.get("addresses")).add(address);
        Launcher.signIn("3001234567");

        Activity home = Launcher.run(3);
        assertEquals("com.jalridor.home.HomeActivity", home.getClass().getName());
        // The basket's cart: two of the catalog's first product (Manzana roja, $32.50 to the client),
        // the cart the server then answers with and its products.
        String apple = Launcher.backend().products.keySet().iterator().next();
        component.basket.get().createCart(List.of(List.of(apple, 2.0)));
        Launcher.settle(home);
        component.basket.get().refreshCart().blockingAwait();
        component.basket.get().clearCache();

        Intent route = (Intent) MuniAppComponent.createSecondLoader(component).invoke(null);
        CheckoutActivity checkout = (CheckoutActivity) Launcher.open(route);
        Launcher.settle(checkout);
        assertTrue(checkout.getBinding().textViewTotal.getText().toString(),
                checkout.getBinding().textViewTotal.getText().toString().contains("65"));

        checkout.getBinding().clientNameInput.setText("María López");
        checkout.getBinding().clientMobileInput.setText("3001112233");
        checkout.getBinding().buttonCreateOrder.performClick();
        Intent next = Launcher.settle(checkout);
        assertNotNull("no order confirmation", next);
        Activity confirmation = Launcher.open(next);
        Launcher.settle(confirmation);
        assertEquals("com.jalridor.checkout.OrderConfirmationActivity", confirmation.getClass().getName());
        List<String> texts = new ArrayList<>();
        Launcher.collectTexts(confirmation.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.toString().contains("Ana"));
        assertEquals("María López", Launcher.backend().placedOrders.values().iterator().next().get("client_name"));
    }
}
