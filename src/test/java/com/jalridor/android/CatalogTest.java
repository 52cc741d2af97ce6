package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.basket.ui.CategoriesFragment;
import app.catalog.ui2.CategoriesItem;
import com.jalridor.basket.BasketActivity;
import com.jalridor.catalog.ProductDetailActivity;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalridor.search.SearchActivity;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import ui.widgets.SearchView;

/**
 * Catalog and basket: on the signed-in home's catalog tab a category opens its products, a
 * product its detail (and its image the zoom); added there, the basket lists it with its total,
 * and its row and total follow the changes of its quantity and the emptied cart. The catalog's
 * search finds products by name and opens a result's detail.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class CatalogTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    /**
     * Each test starts the app anew in this process, and Segment allows one client of a write key
     * a process: the app's client is shut down after each test, as the process's end would.
     */
    @After
    public void shutDownAnalytics() {
        Launcher.endApp();
    }

    /** Starts the activity the app's link (an implicit intent) resolves to, and lets it settle. */
    static Activity open(Intent intent) throws Exception {
        Activity activity = Launcher.open(intent);
        Launcher.settle(activity);
        return activity;
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        Launcher.collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println(activity.getClass().getSimpleName() + " " + texts);
        return texts;
    }

    /** The signed-in home on its catalog tab. */
    static Activity catalogTab() throws Exception {
        Launcher.signIn("3001234567");
        Activity home = Launcher.run(3);
        home.findViewById(R.id.item_catalog).performClick();
        Launcher.settle(home);
        return home;
    }

    /** Taps the catalog tab's first category, whose products then show in the home. */
    static void openFirstCategory(Activity home) throws Exception {
        CategoriesFragment categories = (CategoriesFragment) ((FragmentActivity) home)
                .getSupportFragmentManager().findFragmentById(R.id.layout_container);
        categories.onCategoryClick((CategoriesItem.CategoryUiModel) categories.adapter.getCurrentList().stream()
                .filter(CategoriesItem.CategoryUiModel.class::isInstance).findFirst().get());
        // The home is the task's one instance: the category's link comes to it as a new intent.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(home, shadowOf(home).getNextStartedActivity());
        Launcher.settle(home);
    }

    /** The product detail's texts, scrolled down past the product's images. */
    static List<String> detailTexts(ProductDetailActivity detail) {
        detail.getBinding().recyclerView.scrollBy(0, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        return texts(detail);
    }

    /** Taps a button of the basket's first row and lets the cart change. */
    static List<String> tapRow(Activity basket, int button) throws Exception {
        ((BasketActivity) basket).getBinding().productsRecyclerView.getChildAt(0).findViewById(button).performClick();
        Launcher.settle(basket);
        return texts(basket);
    }

    @Test
    public void categoryProductsDetailAndBasket() throws Exception {
        Activity home = catalogTab();
        openFirstCategory(home);
        assertTrue(texts(home).containsAll(List.of("Frutas y verduras", "Manzana roja", "Plátano")));

        RecyclerView products = home.findViewById(R.id.recyclerView_products);
        products.getChildAt(1).performClick();
        ProductDetailActivity detail = (ProductDetailActivity) open(Launcher.settle(home));
        // The product with its prices, its unit and its description; its category is the title.
        assertTrue(detailTexts(detail).containsAll(List.of("Frutas y verduras", "Manzana roja",
                "$32.50", "$32.50 / kg", "Manzana roja (kg)", "Ganas $4.50")));
        detail.getBinding().actionButton.performClick();
        Launcher.settle(detail);
        assertEquals(1, detail.getCartCount());

        detail.onImageSelected("https://api.shop.example/cata/images/manzana-roja-main.png");
        assertEquals("com.jalridor.catalog.ZoomActivity",
                open(shadowOf(detail).getNextStartedActivity()).getClass().getName());

        detail.onMenuItemClick(new RoboMenuItem(R.id.shopping_cart));
        Activity basket = open(shadowOf(detail).getNextStartedActivity());
        List<String> shown = texts(basket);
        assertTrue(shown.toString(), shown.containsAll(List.of("Manzana roja", "$32.50", "1")));

        // The open basket's row follows the cart: one more, then one less down to none.
        shown = tapRow(basket, R.id.imageView_increase_quantity);
        assertTrue(shown.toString(), shown.containsAll(List.of("2", "$65.00")));
        tapRow(basket, R.id.imageView_decrease_quantity);
        assertTrue(tapRow(basket, R.id.imageView_decrease_quantity).contains("Tu carrito está vacío"));

        // Added again, then emptied: the open basket shows the empty cart.
        detail.getBinding().actionButton.performClick();
        Launcher.settle(detail);
        detail.onMenuItemClick(new RoboMenuItem(R.id.shopping_cart));
        basket = open(shadowOf(detail).getNextStartedActivity());
        assertTrue(texts(basket).contains("Manzana roja"));
        ((BasketActivity) basket).getBinding().emptyCartButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.settle(basket);
        assertTrue(texts(basket).containsAll(List.of("Tu carrito está vacío", "$0.00")));

        // A product the catalog no longer holds: the detail says it can't load it and closes.
        Launcher.backend().products.values().removeIf(product -> product.get("name").equals("Plátano"));
        products.getChildAt(2).performClick();
        Activity gone = open(Launcher.settle(home));
        assertEquals("No pudimos cargar el producto.", ShadowToast.getTextOfLatestToast());
        assertTrue(gone.isFinishing());
    }

    /**
     * Types a query in the search and lets its wait pass: the search starts 1 s after the last
     * change of the query, on the computation scheduler, which a test scheduler stands for here.
     */
    static List<String> search(SearchActivity search, String query) throws Exception {
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        try {
            search.getBinding().getEditTextQuery().setText(query);
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                time.advanceTimeBy(1, TimeUnit.SECONDS);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        return texts(search);
    }

    @Test
    public void searchFindsProducts() throws Exception {
        // Remote Config's flag that searches as the query is typed; nothing is fetched here, so
        // the app reads it from its defaults.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("temp_search_automatic_request", true));
        Activity home = catalogTab();
        ((SearchView) home.findViewById(R.id.textView_search).getParent().getParent()).performClick();
        SearchActivity search = (SearchActivity) open(Launcher.settle(home));

        assertTrue(search(search, "xyz").contains("No encontramos productos"));
        List<String> found = search(search, "man");
        assertTrue(found.toString(), found.containsAll(List.of("Manzana roja", "$32.50 / kg")));
        assertTrue(!found.contains("Plátano") && !found.contains("No encontramos productos"));

        search.getBinding().recyclerView.getChildAt(0).performClick();
        assertTrue(detailTexts((ProductDetailActivity) open(Launcher.settle(search))).contains("Manzana roja (kg)"));
    }
}
