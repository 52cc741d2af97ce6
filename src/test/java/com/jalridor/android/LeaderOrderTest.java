package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * A leader's order in progress with products out of stock, for a leader whose orders take part in
 * the lead-order incentives: the orders tab shows the order's goals with the bonus it has earned,
 * and a goal opens its details; the order opens its detail, whose goals open the same details;
 * the detail's stock-outs button opens the stock-outs screen (muni.production://stockout), which
 * lists the products missing, client by client, and its bottom button opens the orders history,
 * which lists the delivered orders; its footer tells what the clients pay in cash and the leader
 * earns.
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
                Launcher.backend().addClientOrder(OrdersTest.PHONE, "C-1002", "Rosa Díaz", "DELIVERED", "Huevos x30", 1, 15000));
        Launcher.backend().profile(OrdersTest.PHONE).put("appliesForLeadOrderIncentives", true);
        // a bonus each $5,000 sold: the order's $9,600 of sales earn one
        Launcher.backend().cataIncentives.get(0).put("summary", "Vende $5,000 en tu pedido");
        Launcher.backend().cataIncentives.get(0).put("targetValue", 5_000.0);
        Activity home = OrdersTest.startOnOrdersTab(true);
        assertTrue(OrdersTest.texts(home).toString(), OrdersTest.texts(home).containsAll(
                List.of("Puedes ganar $5,000.00", "Vende $5,000 en tu pedido", "$9,600.00", "Llevas $5,000.00")));
        Activity incentive = OrdersTest.open(home, "Vende $5,000 en tu pedido");
        assertEquals("com.jalridor.orders.IncentivesCataDetailsActivity", incentive.getClass().getName());
        assertTrue(OrdersTest.texts(incentive).toString(), OrdersTest.texts(incentive).contains("Ventas del pedido"));
        incentive.onBackPressed();
        View stockOuts = home.findViewById(R.id.button_stockOutsDeliverid);
        assertTrue(stockOuts.isShown());

        Activity leader = OrdersTest.open(home, stockOuts);
        assertEquals("com.jalridor.orders.CommunityLeaderOrderDetailActivity", leader.getClass().getName());
        assertTrue(OrdersTest.texts(leader).toString(), OrdersTest.texts(leader).containsAll(
                List.of("Pedido L-2001", "Puedes ganar $5,000.00", "Ventas", "$5,000.00")));
        Activity leaderIncentive = OrdersTest.open(leader, "Ventas");
        assertEquals("com.jalridor.orders.IncentivesCataDetailsActivity", leaderIncentive.getClass().getName());
        assertTrue(OrdersTest.texts(leaderIncentive).toString(), OrdersTest.texts(leaderIncentive).contains("Ventas del pedido"));
        Activity stockOut = OrdersTest.open(leader, leader.findViewById(R.id.button_stockOutsDeliverid));
        assertEquals("com.jalridor.stockout.StockoutActivity", stockOut.getClass().getName());
        assertTrue(OrdersTest.texts(stockOut).toString(), OrdersTest.texts(stockOut).containsAll(List.of("Luis Pérez", "Leche 1 l")));
        Activity history = OrdersTest.open(leader, leader.findViewById(R.id.bottom_button));
        assertEquals("com.jalridor.orders.OrdersHistoryActivity", history.getClass().getName());
        assertTrue(OrdersTest.texts(history).toString(), OrdersTest.texts(history).contains("L-1001"));

        // The detail's footer: Luis Pérez pays his order in cash, and the leader earns its gain.
        RecyclerView rows = leader.findViewById(R.id.recyclerView);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Launcher.settle(leader);
        assertEquals("$9,600.00", ((TextView) leader.findViewById(R.id.textView_cash_clients_payment_value)).getText().toString());
        assertEquals("$960.00", ((TextView) leader.findViewById(R.id.textView_total_earnings_value)).getText().toString());
    }
}
