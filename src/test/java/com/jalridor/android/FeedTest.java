package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.feed2.ClientFeedFragment;
import app.feed2.FeedDetailFragment;
import app.di.MuniAppComponent;
import com.clevertap.android.sdk.ControllerManager;
import com.clevertap.android.sdk.displayunits.CTDisplayUnitController;
import com.google.firebase.messaging.RemoteMessage;
import com.jalridor.feed.WebViewActivity;
import uimodel.FeedListItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The client feed: after the signed-in start, the feed tab lists CleverTap's campaign, whose row
 * opens its link, and the stand-in's feed items, and tapping an item opens its detail. A push
 * message's https link opens the app at the link's page in its web view, which offers WhatsApp
 * support when there is no connection.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class FeedTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void feedTabListsTheItemsAndOpensOnesDetail() throws Exception {
        Launcher.signIn("3001234567");
        String campaignLink = "https://shop.example/co/feed-promo";
        placeDisplayUnit("feed-promo-1", campaignLink);

        Activity home = Launcher.run(3);
        home.findViewById(R.id.item_feed).performClick();
        Launcher.settle(home);
        Fragment tab = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.layout_container);
        ClientFeedFragment feed = (ClientFeedFragment) tab.getChildFragmentManager().findFragmentById(R.id.layout_container);
        String title = (String) Launcher.backend().feed.get(0).get("title");
        List<String> titles = new ArrayList<>();
        for (FeedListItem item : feed.clientFeedAdapter.getCurrentList()) {
            if (item instanceof FeedListItem.FeedItem) {
                titles.add(((FeedListItem.FeedItem) item).getFeedItem().title);
            }
        }
        assertTrue(titles + " lacks " + title, titles.contains(title));

        // The campaign's row, after the header, opens its link in the WhatsApp chooser.
        RecyclerView list = feed.getBinding().recyclerViewFeed;
        assertTrue(feed.clientFeedAdapter.getCurrentList().get(1) instanceof FeedListItem.FeedCampaignItem);
        list.getChildAt(1).performClick();
        Intent campaign = Launcher.settle(home);
        assertEquals(Intent.ACTION_CHOOSER, campaign.getAction());
        Intent view = campaign.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(campaignLink, view.getDataString());

        // The item's row, scrolled to below the campaign's, opens its detail, which tells the
        // item's long description.
        list.scrollToPosition(2);
        Launcher.settle(home);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> rowTexts = new ArrayList<>();
            Launcher.collectTexts(list.getChildAt(i), rowTexts);
            if (rowTexts.contains(title)) {
                row = list.getChildAt(i);
            }
        }
        row.performClick();
        Launcher.settle(home);
        FeedDetailFragment detail = (FeedDetailFragment) feed.getChildFragmentManager().findFragmentByTag("FEED_DETAIL_TAG");
        List<String> detailTexts = new ArrayList<>();
        Launcher.collectTexts(detail.getDialog().getWindow().getDecorView(), detailTexts);
        String description = (String) Launcher.backend().feed.get(0).get("longDescription");
        assertTrue(detailTexts + " lacks " + description, detailTexts.contains(description));

        // A push message's https link: its notification opens the app, the splash Home, and Home
        // the web view at the link.
        String link = (String) Launcher.backend().countries.get(0).get("webShop");
        MuniMessagingService service = Robolectric.buildService(MuniMessagingService.class).create().get();
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Nueva tienda");
        message.putString("gcm.n.link", link);
        service.onMessageReceived(new RemoteMessage(message));
        Launcher.settle(home);
        Intent tap = shadowOf(shadowOf(home.getSystemService(NotificationManager.class)).getAllNotifications()
                .get(0).contentIntent).getSavedIntent();
        Activity splash = Launcher.open(tap);
        Activity linked = Launcher.open(Launcher.settle(splash));
        Intent toWebView = Launcher.settle(linked);
        WebViewActivity web = (WebViewActivity) Launcher.open(toWebView);
        Launcher.settle(web);
        assertEquals(link, shadowOf(web.getBinding().webView).getLastLoadedUrl());
        navigationButton(web).performClick();
        assertTrue(web.isFinishing());

        // Offline, the web view offers support on WhatsApp, at the country's support phone.
        ConnectivityManager manager = web.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        WebViewActivity offline = (WebViewActivity) Launcher.open(toWebView);
        Launcher.settle(offline);
        assertTrue(offline.getBinding().noConnectionView.isShown());
        assertEquals("Reintentar", offline.getBinding().noConnectionView.getBinding().getButtonPrimary().getText().toString());
        assertTrue(offline.findViewById(R.id.button_secondary).isShown());
        assertEquals("Contactar a soporte", ((TextView) offline.findViewById(R.id.button_secondary)).getText().toString());
        offline.findViewById(R.id.button_secondary).performClick();
        Intent chooser = Launcher.settle(offline);
        assertEquals("https://wa.me/5500000000",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    /**
     * A direct sale's detail sends it to the leader's clients on WhatsApp (the stand-in keeps the
     * messages it sends), and its button then tells it sent.
     */
    @Test
    public void directSaleIsSentToTheLeadersClients() throws Exception {
        String phone = "3007654321";
        Launcher.backend().addFeedItem("direct-sales", "Aceite 3x2", "8E24AA", "Tres por el precio de dos",
                "Tres botellas de aceite por el precio de dos para tus clientes.", 3);
        Launcher.backend().addClientOrder(phone, "C-7001", "Luis Pérez", "DELIVERED", "Aceite 1 l", 1, 9000);
        Launcher.signIn(phone);
        try {
            Activity home = Launcher.run(3);
            home.findViewById(R.id.item_feed).performClick();
            Launcher.settle(home);
            Fragment tab = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.layout_container);
            ClientFeedFragment feed = (ClientFeedFragment) tab.getChildFragmentManager().findFragmentById(R.id.layout_container);
            OrdersTest.open(home, "Aceite 3x2");
            FeedDetailFragment detail = (FeedDetailFragment) feed.getChildFragmentManager().findFragmentByTag("FEED_DETAIL_TAG");
            TextView send = (TextView) OrdersTest.find(detail.getDialog().getWindow().getDecorView(), "Enviar a mis clientes");
            send.performClick();
            Launcher.settle(home);
            assertEquals(List.of(Map.of("leader", phone, "feedId", Launcher.backend().feed.get(0).get("id"),
                    "clientName", "Luis Pérez", "clientPhone", "3009876543")), Launcher.backend().whatsAppMessages);
            assertEquals("Ya enviado", send.getText().toString());
            assertFalse(send.isEnabled());
        } finally {
            Launcher.backend().feed.remove(0);
        }
    }

    /** Each test starts the app again; Segment allows one client of a write key a process. */
    @After
    public void endProcess() {
        Launcher.endApp();
    }

    /**
     * A campaign as CleverTap's display units bring it (its server can't be had): what the SDK
     * keeps of an answer with one unit, whose content's title the app takes as the link (the
     * feed's campaigns and the profile's banner read them).
     */
    static void placeDisplayUnit(String id, String link) throws Exception {
        MuniAppComponent component = (MuniAppComponent) ((MuniApp) RuntimeEnvironment.getApplication()).generatedComponent();
        ControllerManager controllers = component.cleverTap.get().getCoreState().getControllerManager();
        if (controllers.getCTDisplayUnitController() == null) {
            controllers.setCTDisplayUnitController(new CTDisplayUnitController());
        }
        JSONObject content = new JSONObject()
                .put("media", new JSONObject().put("url", "https://api.shop.example/banners/feed.png").put("content_type", "image/png"))
                .put("title", new JSONObject().put("text", link));
        controllers.getCTDisplayUnitController().updateDisplayUnits(new JSONArray().put(
                new JSONObject().put("wzrk_id", id).put("type", "simple").put("content", new JSONArray().put(content))));
    }

    /** The web view toolbar's back arrow. */
    private static View navigationButton(WebViewActivity web) {
        ViewGroup toolbar = web.getBinding().toolbar.getToolbar();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no back arrow");
    }
}
