package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * The signed-in start: with a session, a country and a service zone stored through the app's own
 * stores, the splash screen leads to the home screen (its start tab is earn); its catalog tab
 * lists the categories.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class HomeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void signedInStartLandsOnHomeWithTheCatalogsCategories() throws Exception {
        Launcher.signIn("3001234567");

        Activity shown = Launcher.run(3);
        assertEquals("com.jalridor.home.HomeActivity", shown.getClass().getName());

        shown.findViewById(R.id.item_catalog).performClick();
        Launcher.settle(shown);
        // The names the catalog tab's category list holds (its rows are bound from these).
        app.basket.ui.CategoriesFragment fragment = (app.basket.ui.CategoriesFragment)
                ((androidx.fragment.app.FragmentActivity) shown).getSupportFragmentManager()
                        .findFragmentById(R.id.layout_container);
        List<String> texts = new ArrayList<>();
        for (Object item : fragment.adapter.getCurrentList()) {
            if (item instanceof app.catalog.ui2.CategoriesItem.CategoryUiModel) {
                texts.add(((app.catalog.ui2.CategoriesItem.CategoryUiModel) item).getName());
            }
        }
        for (Map<String, Object> category : Launcher.backend().categories) {
            assertTrue(texts + " lacks " + category.get("name"), texts.contains(category.get("name")));
        }
    }
}
