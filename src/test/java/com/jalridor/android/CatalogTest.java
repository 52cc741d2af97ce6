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
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * Catalog and basket: on the signed-in home's catalog tab a category opens its products, a
 * product its detail (and its image the zoom); added there, the basket lists it with its total,
 * which follows a change of its quantity; emptied, the basket is empty when it opens again.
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

    @Test
    public void categoryProductsDetailAndBasket() throws Exception {
        Launcher.signIn("3001234567");

        Activity home = Launcher.run(3);
        home.findViewById(R.id.item_catalog).performClick();
        Launcher.settle(home);
        CategoriesFragment categories = (CategoriesFragment) ((FragmentActivity) home)
                .getSupportFragmentManager().findFragmentById(R.id.layout_container);
        categories.onCategoryClick((CategoriesItem.CategoryUiModel) categories.adapter.getCurrentList().stream()
                .filter(CategoriesItem.CategoryUiModel.class::isInstance).findFirst().get());
        // The home is the task's one instance: the category's link comes to it as a new intent.
        Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(home, shadowOf(home).getNextStartedActivity());
        Launcher.settle(home);
        assertTrue(texts(home).containsAll(List.of("Frutas y verduras", "Manzana roja", "Plátano")));

        RecyclerView products = home.findViewById(R.id.recyclerView_products);
        products.getChildAt(1).performClick();
        ProductDetailActivity detail = (ProductDetailActivity) open(Launcher.settle(home));
        texts(detail);
        detail.getBinding().actionButton.performClick();
        Launcher.settle(detail);
        assertEquals(1, detail.getCartCount());

        detail.onImageSelected("https://api.shop.example/cata/images/manzana-roja-main.png");
        assertEquals("com.jalridor.catalog.ZoomActivity",
                open(shadowOf(detail).getNextStartedActivity()).getClass().getName());

        detail.onMenuItemClick(new RoboMenuItem(R.id.shopping_cart));
        Activity basket = open(shadowOf(detail).getNextStartedActivity());
        List<String> shown = texts(basket);
        assertTrue(shown.toString(), shown.containsAll(List.of("Manzana roja", "$32.50")));

        // One more of it, then the emptied cart: a new one, empty, when the basket opens again.
        RecyclerView rows = ((BasketActivity) basket).getBinding().productsRecyclerView;
        rows.getChildAt(0).findViewById(R.id.imageView_increase_quantity).performClick();
        Launcher.settle(basket);
        assertTrue(texts(basket).contains("$65.00"));
        ((BasketActivity) basket).getBinding().emptyCartButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.settle(basket);
        assertTrue(texts(open(new Intent(Intent.ACTION_VIEW, Uri.parse("muni.production://basket"))))
                .contains("Tu carrito está vacío"));
    }
}
