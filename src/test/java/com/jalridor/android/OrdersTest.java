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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.jalridor.checkout.CheckoutActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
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
 * client's order opens its detail with its products, where an accepted order is cancelled for a
 * reason. Rejecting a waiting order for a reason opens the rejected order's screen, whose button
 * opens the order's detail. Accepting a waiting order checks it out to its confirmation, and it
 * then shows on the first page.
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

    /** Each test starts the app again, with the leader's orders it makes. */
    @After
    public void endProcess() {
        Launcher.endApp();
        Launcher.backend().orders.clear();
    }

    @Test
    public void ordersTabOpensAClientsOrder() throws Exception {
        Activity home = startOnOrdersTab();
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Pedido L-2001", "Luis Pérez")));

        Activity detail = open(home, "Luis Pérez");
        assertEquals("com.jalridor.orders.EndUserOrderDetailActivity", detail.getClass().getName());
        // Its product's row follows the order's, its earnings' and its category's.
        RecyclerView rows = detail.findViewById(R.id.recyclerView_order_detail);
        rows.scrollToPosition(3);
        Launcher.settle(detail);
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("Pedido C-3001", "Leche 1 l")));
        assertEquals("Leche 1 l", ((TextView) rows.findViewById(R.id.textView_name)).getText().toString());
        rows.scrollToPosition(0);

        // The accepted order of the open leader's order is cancelled for a reason; its detail,
        // loaded again, shows it cancelled.
        detail.findViewById(R.id.button_cancel_order_in_progress).performClick();
        Launcher.settle(detail);
        open(detail, reasonPicked(detail).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("CANCELED", Launcher.backend().orders.get(PHONE).get(1).get("status"));
        assertTrue(texts(detail).toString(), texts(detail).contains("Cancelado"));

        ((ViewPager2) home.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        Launcher.settle(home);
        assertTrue(texts(home).toString(), texts(home).contains("Ana Gómez"));

        home.findViewById(R.id.button_cancel_order).performClick();
        Launcher.settle(home);
        Activity rejected = open(home, reasonPicked(home).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(texts(rejected).toString(), texts(rejected).contains("El pedido de Ana Gómez fue rechazado"));
        assertEquals("client_absent", Launcher.backend().orders.get(PHONE).get(0).get("rejectionReason"));
        Activity rejectedDetail = open(rejected, "Ver detalle del pedido");
        assertTrue(texts(rejectedDetail).toString(), texts(rejectedDetail).contains("Pedido P-1001"));
    }

    @Test
    public void acceptingAPendingOrderOpensItsConfirmation() throws Exception {
        // A leader with a profile the checkout takes, no order open yet, and a client's order
        // waiting for confirmation.
        Launcher.backend().addClientOrder(PHONE, "P-1002", "Carlos Ruiz", "PENDING_TO_CONFIRM", "Frijol 1 kg", 2, 3000);
        Activity home = CheckoutTest.signedInHome(1);
        home.findViewById(R.id.item_orders).performClick();
        Launcher.settle(home);
        ((ViewPager2) home.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        Launcher.settle(home);

        CheckoutActivity checkout = (CheckoutActivity) open(home, "Aceptar");
        Activity confirmation = open(checkout, checkout.getBinding().buttonCreateOrder);
        assertEquals("com.jalridor.checkout.OrderConfirmationActivity", confirmation.getClass().getName());
        assertEquals("CONFIRMED", Launcher.backend().orders.get(PHONE).get(0).get("status"));

        // Back from the confirmation, the orders tab's first page lists it in the leader's order.
        confirmation.onBackPressed();
        Activity orders = CheckoutTest.open(Launcher.settle(confirmation));
        assertTrue(texts(orders).toString(), texts(orders).containsAll(List.of("Pedido CL-P-1002", "Carlos Ruiz")));
    }

    /**
     * Confirms the cancel dialog on top and picks the cancel reason in the reasons dialog it
     * opens, which is returned.
     */
    static AlertDialog reasonPicked(Activity activity) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Launcher.settle(activity);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        AutoCompleteTextView reason = reasons.findViewById(R.id.filled_exposed_dropdown);
        reason.setText("Cliente ausente", false);
        reason.getOnItemClickListener().onItemClick(null, reason, 0, 0);
        return reasons;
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
        Launcher.backend().addClientOrder(PHONE, "P-1001", "Ana Gómez", "PENDING_TO_CONFIRM", "Arroz 1 kg", 2, 4500);
        Launcher.backend().addLeaderOrder(PHONE, "L-2001", "OPEN", true,
                Launcher.backend().addClientOrder(PHONE, "C-3001", "Luis Pérez", "CONFIRMED", "Leche 1 l", 3, 3200));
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

    static View find(View view, String text) {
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
