package com.jalridor.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.feed2.ClientFeedFragment;
import app.feed2.FeedDetailFragment;
import uimodel.FeedListItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * The client feed: after the signed-in start, the feed tab lists the stand-in's feed items, and
 * tapping one opens its detail.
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

        // The item's row opens its detail, which tells the item's long description.
        RecyclerView list = feed.getBinding().recyclerViewFeed;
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
    }
}
