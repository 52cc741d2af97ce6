package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * The leader's order delivered today and not rated yet: the earn tab's order card opens its
 * feedback (muni.production://feedback). With no rating chosen there is no send button; rating
 * the order with a reason shows it, and sending reaches the order's rating, thanks the leader and
 * the close button closes the screen.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class FeedbackTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void deliveredOrderIsRated() throws Exception {
        Map<String, Object> order = Launcher.backend().addLeaderOrder(OrdersTest.PHONE, "L-5001", "DELIVERED", true,
                Launcher.backend().addClientOrder(OrdersTest.PHONE, "C-5002", "Marta Ruiz", "DELIVERED", "Pan", 2, 3000));
        Launcher.signIn(OrdersTest.PHONE);
        Activity home = Launcher.run(3);
        assertTrue(OrdersTest.texts(home).toString(), OrdersTest.texts(home).containsAll(List.of("Pedido L-5001", "Entregado")));

        Activity feedback = OrdersTest.open(home, home.findViewById(R.id.action_button));
        assertEquals("com.jalridor.orders.FeedbackActivity", feedback.getClass().getName());
        View send = feedback.findViewById(R.id.button_send_feedback);
        assertFalse(send.isShown());
        ((RatingBar) feedback.findViewById(R.id.orderContainer).findViewById(R.id.itemRatingBar)).setRating(2);
        Launcher.settle(feedback);
        OrdersTest.open(feedback, "Llegó tarde");
        assertTrue(send.isShown());
        OrdersTest.open(feedback, send);

        assertTrue(OrdersTest.texts(feedback).toString(), OrdersTest.texts(feedback).contains("¡Gracias por tu opinión!"));
        assertEquals(true, order.get("rated"));
        Map<?, ?> rated = (Map<?, ?>) ((Map<?, ?>) order.get("rating")).get("order");
        assertEquals(2.0, rated.get("rating"));
        assertEquals(List.of("order_2_late"), rated.get("reasons"));
        feedback.findViewById(R.id.closeButton).performClick();
        assertTrue(feedback.isFinishing());
    }
}
