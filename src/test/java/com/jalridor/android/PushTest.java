package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * A push message with a notification and a deep link, handed to the app's messaging service after
 * the start, is shown as a notification that opens the app at the deep link.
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
    public void messageIsShownAsANotificationOpeningItsLink() throws Exception {
        Activity shown = Launcher.run(3);
        MuniMessagingService service = Robolectric.buildService(MuniMessagingService.class).create().get();
        // The keys FCM delivers a notification message's fields under.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Nuevo pedido");
        message.putString("gcm.n.body", "Tu cliente hizo un pedido");
        message.putString("gcm.n.link", "muni.production://home/orders");
        service.onMessageReceived(new RemoteMessage(message));
        Launcher.settle(shown);

        List<Notification> notifications = shadowOf(shown.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("Nuevo pedido", shadowOf(notification).getContentTitle().toString());
        assertEquals("Tu cliente hizo un pedido", shadowOf(notification).getContentText().toString());
        assertEquals("muni.production://home/orders",
                shadowOf(notification.contentIntent).getSavedIntent().getDataString());
    }
}
