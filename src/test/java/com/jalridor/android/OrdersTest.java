package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The orders tab of a signed-in start: its first page lists the leader's order in progress with
 * its clients' orders, its second the clients' orders waiting for confirmation; tapping a
 * client's order opens its detail with its products. Rejecting a waiting order for a reason
 * opens the rejected order's screen, whose button opens the order's detail.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class OrdersTest {

    static final String PHONE = "3001234567";

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void ordersTabOpensAClientsOrder() throws Exception {
        Activity home = startOnOrdersTab();
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Pedido L-2001", "Luis Pérez")));

        Activity detail = open(home, "Luis Pérez");
        assertEquals("com.jalridor.orders.EndUserOrderDetailActivity", detail.getClass().getName());
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("Pedido C-3001", "Leche 1 l")));

        ((ViewPager2) home.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        Launcher.settle(home);
        assertTrue(texts(home).toString(), texts(home).contains("Ana Gómez"));

        home.findViewById(R.id.button_cancel_order).performClick();
        Launcher.settle(home);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Launcher.settle(home);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        AutoCompleteTextView reason = reasons.findViewById(R.id.filled_exposed_dropdown);
        reason.setText("Cliente ausente", false);
        reason.getOnItemClickListener().onItemClick(null, reason, 0, 0);
        Activity rejected = open(home, reasons.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(texts(rejected).toString(), texts(rejected).contains("El pedido de Ana Gómez fue rechazado"));
        assertEquals("client_absent", Launcher.backend().orders.get(PHONE).get(0).get("rejectionReason"));
        Activity rejectedDetail = open(rejected, "Ver detalle del pedido");
        assertTrue(texts(rejectedDetail).toString(), texts(rejectedDetail).contains("Pedido P-1001"));
    }

    /**
     * Stores a session, country and zone as the sign-in does, gives the leader an order waiting
     * for confirmation and an order in progress, starts the app and opens the orders tab.
     */
    static Activity startOnOrdersTab() throws Exception {
        return startOnOrdersTab(false);
    }

    /** The same, with the order in progress having products out of stock when stockOuts. */
    static Activity startOnOrdersTab(boolean stockOuts) throws Exception {
        Launcher.signIn(PHONE);
        Launcher.backend().addClientOrder(PHONE, "P-1001", "Ana Gómez", "pending", "Arroz 1 kg", 2, 4500);
        Launcher.backend().addLeaderOrder(PHONE, "L-2001", "OPEN", true,
                Launcher.backend().addClientOrder(PHONE, "C-3001", "Luis Pérez", "in-progress", "Leche 1 l", 3, 3200));
        if (stockOuts) {
            Launcher.backend().addStockOut(PHONE, "C-3001");
        }

        Activity home = Launcher.run(3);
        assertEquals("com.jalridor.home.HomeActivity", home.getClass().getName());
        home.findViewById(R.id.item_orders).performClick();
        Launcher.settle(home);
        return home;
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        Launcher.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Taps the view showing the text (or the clickable view holding it) and returns the activity
     * this starts, once settled (the same activity when it starts none).
     */
    static Activity open(Activity activity, String text) throws Exception {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue(text + " not shown in " + texts(activity), view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return open(activity, view);
    }

    static Activity open(Activity activity, View view) throws Exception {
        view.performClick();
        Intent next = Launcher.settle(activity);
        if (next == null) {
            return activity;
        }
        Activity opened = Launcher.open(next);
        Launcher.settle(opened);
        return opened;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
