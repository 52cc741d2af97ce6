package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * A leader with no orders whose orders take part in the lead-order incentives: the orders tab
 * shows the empty orders with the stand-in's CATA incentives as goals, and a goal opens its
 * details.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class EmptyOrdersTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void emptyOrdersOpenAnIncentive() throws Exception {
        Launcher.backend().profile(OrdersTest.PHONE).put("appliesForLeadOrderIncentives", true);
        Launcher.signIn(OrdersTest.PHONE);
        Activity home = Launcher.run(3);
        home.findViewById(R.id.item_orders).performClick();
        Launcher.settle(home);
        assertTrue(OrdersTest.texts(home).toString(),
                OrdersTest.texts(home).containsAll(List.of("Aún no tienes pedidos", "Vende $50,000 en tu pedido")));

        Activity incentive = OrdersTest.open(home, "Vende $50,000 en tu pedido");
        assertEquals("com.jalridor.orders.IncentivesCataDetailsActivity", incentive.getClass().getName());
        assertTrue(OrdersTest.texts(incentive).toString(), OrdersTest.texts(incentive).contains("Ventas del pedido"));
    }
}
