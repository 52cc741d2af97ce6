package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * A leader's order in progress with products out of stock opens its detail from the orders tab;
 * the detail's stock-outs button opens the stock-outs screen (muni.production://stockout), which
 * lists the products missing, client by client, and its bottom button opens the orders history,
 * which lists the delivered orders.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class LeaderOrderTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void leaderOrderDetailLeadsToTheHistory() throws Exception {
        Launcher.backend().addLeaderOrder(OrdersTest.PHONE, "L-1001", "DELIVERED", false,
                Launcher.backend().addClientOrder(OrdersTest.PHONE, "C-1002", "Rosa Díaz", "delivered", "Huevos x30", 1, 15000));
        Activity home = OrdersTest.startOnOrdersTab(true);
        View stockOuts = home.findViewById(R.id.button_stockOutsDeliverid);
        assertTrue(stockOuts.isShown());

        Activity leader = OrdersTest.open(home, stockOuts);
        assertEquals("com.jalridor.orders.CommunityLeaderOrderDetailActivity", leader.getClass().getName());
        assertTrue(OrdersTest.texts(leader).toString(), OrdersTest.texts(leader).contains("Pedido L-2001"));
        Activity stockOut = OrdersTest.open(leader, leader.findViewById(R.id.button_stockOutsDeliverid));
        assertEquals("com.jalridor.stockout.StockoutActivity", stockOut.getClass().getName());
        assertTrue(OrdersTest.texts(stockOut).toString(), OrdersTest.texts(stockOut).containsAll(List.of("Luis Pérez", "Leche 1 l")));
        Activity history = OrdersTest.open(leader, leader.findViewById(R.id.bottom_button));
        assertEquals("com.jalridor.orders.OrdersHistoryActivity", history.getClass().getName());
        assertTrue(OrdersTest.texts(history).toString(), OrdersTest.texts(history).contains("L-1001"));
    }
}
