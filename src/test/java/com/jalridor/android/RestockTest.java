package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * A restock: from a client's order's detail, "need help" leads through the product, problem,
 * unit and comment steps to the confirmation; the backend then holds the complaint.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class RestockTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void restockReachesItsConfirmation() throws Exception {
        Activity detail = OrdersTest.open(OrdersTest.startOnOrdersTab(), "Luis Pérez");
        assertTrue(detail.findViewById(R.id.button_need_help).isShown());
        Activity restock = OrdersTest.open(detail, detail.findViewById(R.id.button_need_help));
        assertEquals("com.jalridor.orders.RestockActivity", restock.getClass().getName());

        OrdersTest.open(restock, "Leche 1 l");
        OrdersTest.open(restock, "Producto faltante");
        OrdersTest.open(restock, restock.findViewById(R.id.button_continue));
        ((EditText) restock.findViewById(R.id.detailsEditText)).setText("Llegó una unidad menos");
        Activity confirmation = OrdersTest.open(restock, restock.findViewById(R.id.button_create_restock));

        assertEquals("com.jalridor.orders.RestockConfirmationActivity", confirmation.getClass().getName());
        assertTrue(OrdersTest.texts(confirmation).toString(),
                OrdersTest.texts(confirmation).contains("Creamos la reposición para Luis Pérez"));
        Map<String, Object> complaint = Launcher.backend().complaints.get("C-3001").get(0);
        assertEquals("missing", complaint.get("reason"));
    }
}
