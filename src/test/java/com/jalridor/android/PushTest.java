package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import timber.log.Timber;

/**
 * A push message with a notification and a deep link, handed to the app's messaging service after
 * the signed-in start, is shown as a notification whose tap opens Home at the link's tab. The push
 * SDK's messages, a new token and a message the service doesn't know take the service's other
 * branches.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class PushTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void eachMessageShowsWhatItsBranchSays() throws Exception {
        Launcher.signIn("3001234567");
        Activity shown = Launcher.run(3);
        MuniMessagingService service = Robolectric.buildService(MuniMessagingService.class).create().get();
        NotificationManager manager = shown.getSystemService(NotificationManager.class);
        // The keys FCM delivers a notification message's fields under.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Nuevo pedido");
        message.putString("gcm.n.body", "Tu cliente hizo un pedido");
        message.putString("gcm.n.link", "muni.production://external/orders");
        service.onMessageReceived(new RemoteMessage(message));
        Launcher.settle(shown);

        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("Nuevo pedido", shadowOf(notification).getContentTitle().toString());
        assertEquals("Tu cliente hizo un pedido", shadowOf(notification).getContentText().toString());
        assertEquals(R.id.item_orders, tabOpenedBy(notification));

        List<String> warnings = new ArrayList<>();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (priority == android.util.Log.WARN) warnings.add(message);
            }
        });
        // The push SDK's message for the manifest's account: its channel and its notification.
        service.onMessageReceived(new RemoteMessage(sdkMessage("OFFLINE-000-000", "p-1", "Oferta", "Hoy 2x1 en frutas")));
        Launcher.settle(shown);
        assertNotNull(manager.getNotificationChannel("ofertas"));
        notifications = shadowOf(manager).getAllNotifications();
        assertEquals(2, notifications.size());
        Notification offer = notifications.stream()
                .filter(n -> "Oferta".equals(String.valueOf(shadowOf(n).getContentTitle()))).findFirst().get();
        assertEquals("Hoy 2x1 en frutas", shadowOf(offer).getContentText().toString());

        // A message for an account no instance has, a new token and an unknown message show nothing more.
        service.onMessageReceived(new RemoteMessage(sdkMessage("OTHER-000-000", "p-2", "Otra", "Otra cuenta")));
        service.onNewToken("token-2");
        Bundle unknown = new Bundle();
        unknown.putString("kind", "ping");
        service.onMessageReceived(new RemoteMessage(unknown));
        Launcher.settle(shown);
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        assertTrue(warnings.toString(), warnings.stream().anyMatch(w -> w.startsWith("Remote message not recognized")));

        // A feed item's link opens the feed tab; a link to a target the app doesn't know, the start tab.
        message.putString("gcm.n.link",
                "muni.production://external/feed?feed-item-id=" + Launcher.backend().feed.get(0).get("id"));
        assertEquals(R.id.item_feed, tabOpenedBy(notified(service, shown, message)));
        message.putString("gcm.n.link", "muni.production://external/promos");
        assertEquals(R.id.item_earn, tabOpenedBy(notified(service, shown, message)));
    }

    /** The notification the service shows for a message with a link, found by its link. */
    private static Notification notified(MuniMessagingService service, Activity shown, Bundle message) throws Exception {
        service.onMessageReceived(new RemoteMessage(message));
        Launcher.settle(shown);
        String link = message.getString("gcm.n.link");
        return shadowOf(shown.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .filter(n -> n.contentIntent != null
                        && link.equals(shadowOf(n.contentIntent).getSavedIntent().getDataString()))
                .findFirst().get();
    }

    /** Taps the notification as Android does (its intent opens the splash, the splash Home): Home's tab. */
    private static int tabOpenedBy(Notification notification) throws Exception {
        Activity splash = Launcher.open(shadowOf(notification.contentIntent).getSavedIntent());
        Activity home = Launcher.open(Launcher.settle(splash));
        Launcher.settle(home);
        return ((BottomNavigationView) home.findViewById(R.id.navigationView)).getSelectedItemId();
    }

    /** A data message of the push SDK: its marker, channel, account, id, title and text. */
    private static Bundle sdkMessage(String account, String id, String title, String text) {
        Bundle message = new Bundle();
        message.putString("wzrk_pn", "true");
        message.putString("wzrk_cid", "ofertas");
        message.putString("wzrk_acct_id", account);
        message.putString("wzrk_pid", id);
        message.putString("nt", title);
        message.putString("nm", text);
        return message;
    }
}
