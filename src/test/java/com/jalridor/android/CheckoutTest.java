package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.di.MuniAppComponent;
import com.jalridor.address.AddressLocationActivity;
import com.jalridor.basket.BasketActivity;
import com.jalridor.catalog.ProductDetailActivity;
import com.jalridor.checkout.CheckoutActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The checkout of a signed-in leader with a confirmed address: a product added in the catalog is
 * checked out from the basket's "Ver pedido" to the order confirmation, and the order then shows
 * in the orders tab; the device's contacts suggest the client; the client's name and mobile are
 * checked, and a failed order placing shows the server's error; an address with no confirmed
 * point is verified on the address map.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class CheckoutTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    /**
     * Each test starts the app again, as a new process would; Segment keeps its clients' names
     * process-wide (and refuses a second client of one name), so the list is emptied between them.
     */
    @After
    public void endProcess() {
        Launcher.endApp();
    }

    @Test
    public void basketChecksOutToTheOrdersTab() throws Exception {
        Activity home = signedInHome(1);
        home.findViewById(R.id.item_catalog).performClick();
        Launcher.settle(home);
        CatalogTest.openFirstCategory(home);
        ((RecyclerView) home.findViewById(R.id.recyclerView_products)).getChildAt(1).performClick();
        ProductDetailActivity detail = (ProductDetailActivity) open(Launcher.settle(home));
        detail.getBinding().actionButton.performClick();
        Launcher.settle(detail);
        detail.onMenuItemClick(new RoboMenuItem(R.id.shopping_cart));
        BasketActivity basket = (BasketActivity) open(shadowOf(detail).getNextStartedActivity());

        // "Ver pedido": the server refreshes the cart, and the checkout's link opens it.
        basket.getBinding().createOrderButton.performClick();
        Intent link = Launcher.settle(basket);
        assertEquals("muni.production://checkout", link.getData().toString());
        CheckoutActivity checkout = (CheckoutActivity) open(link);
        assertEquals("$32.50", checkout.getBinding().textViewTotal.getText().toString());
        // Without the contacts permission there are no suggestions.
        assertTrue(checkout.contactsAdapter.getContacts().isEmpty());

        checkout.getBinding().clientNameInput.setText("María López");
        checkout.getBinding().clientMobileInput.setText("3001112233");
        checkout.getBinding().buttonCreateOrder.performClick();
        Activity confirmation = open(Launcher.settle(checkout));
        assertEquals("com.jalridor.checkout.OrderConfirmationActivity", confirmation.getClass().getName());
        assertTrue(texts(confirmation).toString(), texts(confirmation).toString().contains("Ana Gómez"));

        // Back from the confirmation opens the orders tab; the order waits for confirmation there.
        confirmation.onBackPressed();
        Activity orders = open(Launcher.settle(confirmation));
        ((ViewPager2) orders.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        Launcher.settle(orders);
        String number = Launcher.backend().placedOrders.values().stream()
                .filter(order -> "María López".equals(order.get("client_name"))).findFirst().get()
                .get("order_identifier").toString();
        assertTrue(texts(orders).toString(), texts(orders).containsAll(List.of(number, "María López", "$32.50")));
    }

    @Test
    public void deviceContactsSuggestTheClient() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.buildContentProvider(DeviceContacts.class).create(ContactsContract.AUTHORITY);
        CheckoutActivity checkout = checkoutOfACart(1);
        // The top activity's window has input focus on a device (Robolectric gives it none); the
        // suggestions show only in a focused window.
        Object root = ReflectionHelpers.callInstanceMethod(checkout.getWindow().getDecorView(), "getViewRootImpl");
        ReflectionHelpers.callInstanceMethod(root, "windowFocusChanged", ClassParameter.from(boolean.class, true));
        AutoCompleteTextView name = checkout.getBinding().clientNameInput;
        name.requestFocus();
        name.setText("Marí");
        Launcher.settle(checkout);

        ListView suggestions = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<String> shown = new ArrayList<>();
        Launcher.collectTexts(suggestions, shown);
        assertEquals(List.of("María López", "3001112233"), shown);
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        Launcher.settle(checkout);
        assertEquals("María López", name.getText().toString());
        assertEquals("3001112233", checkout.getBinding().clientMobileInput.getText().toString());

        // Only the country code goes, though the number's first digits repeat its last one.
        name.setText("Ros");
        Launcher.settle(checkout);
        suggestions = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shown.clear();
        Launcher.collectTexts(suggestions, shown);
        assertEquals(List.of("Rosa Díaz", "7771112233"), shown);
    }

    @Test
    public void checkoutRefusesBadClientsAndShowsAFailedOrder() throws Exception {
        CheckoutActivity checkout = checkoutOfACart(1);
        // The address confirmed on the map shows as verified.
        assertEquals(View.VISIBLE, checkout.getBinding().textViewAddressVerified.getVisibility());
        checkout.getBinding().clientMobileInput.setText("3001112233");
        checkout.getBinding().buttonCreateOrder.performClick();
        assertTrue(snackbarShows(checkout, checkout.getString(R.string.checkout_error_client_name_empty)));
        assertEquals("error", checkout.getBinding().autocompleteEditTextClientNameTil.getError());

        checkout.getBinding().clientNameInput.setText("María López");
        checkout.getBinding().clientMobileInput.setText("300111");
        checkout.getBinding().buttonCreateOrder.performClick();
        assertTrue(snackbarShows(checkout, checkout.getString(R.string.checkout_error_verify_phone_number)));
        assertEquals("error", checkout.getBinding().autocompleteEditTextClientMobileTil.getError());
        assertTrue(Launcher.backend().placedOrders.isEmpty());

        // The cart's order was placed meanwhile (from another device): the stand-in knows no open
        // cart of that hash, and the screen shows its answer.
        MuniAppComponent component = (MuniAppComponent) ((MuniApp) RuntimeEnvironment.getApplication()).generatedComponent();
        String cart = component.basket.get().getOrCreateCartUuid().blockingGet();
        Launcher.backend().closedCarts.add(cart);
        checkout.getBinding().clientMobileInput.setText("3001112233");
        checkout.getBinding().buttonCreateOrder.performClick();
        assertTrue(snackbarShows(checkout, "No open cart " + cart));
        assertTrue(Launcher.backend().placedOrders.isEmpty());
    }

    /**
     * Runs the main looper, with time passing, until a snackbar has shown the text and gone again;
     * false if none shows it.
     */
    static boolean snackbarShows(Activity activity, String text) throws InterruptedException {
        boolean shown = false;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            if (snackbar != null && snackbar.getText().toString().equals(text)) {
                shown = true;
            } else if (shown) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * The address map: the checkout of a leader whose address has no confirmed point offers to
     * verify it; the verify button opens the map with its title, and the point confirmed there
     * comes back to the checkout, which then shows the address as verified.
     */
    @Test
    public void checkoutVerifiesTheAddressOnTheMap() throws Exception {
        CheckoutActivity checkout = checkoutOfACart(0);
        assertEquals(View.VISIBLE, checkout.getBinding().buttonVerifyAddress.getVisibility());
        checkout.getBinding().buttonVerifyAddress.performClick();
        Intent started = Launcher.settle(checkout);
        AddressLocationActivity map = (AddressLocationActivity) open(started);
        assertEquals("Dirección de entrega", map.getTitle().toString());

        // Confirming the point closes the map with it, and the checkout takes it.
        map.findViewById(R.id.button_confirm_location).performClick();
        Launcher.settle(map);
        assertTrue(map.isFinishing());
        assertTrue(shadowOf(map).getResultIntent().getBooleanExtra("confirmed", false));
        shadowOf(checkout).receiveResult(started, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        Launcher.settle(checkout);
        assertEquals(View.GONE, checkout.getBinding().buttonVerifyAddress.getVisibility());
        assertEquals(View.VISIBLE, checkout.getBinding().textViewAddressVerified.getVisibility());
    }

    /**
     * The checkout of a cart of two of the catalog's first product, filled through the app's basket
     * repository, opened by the checkout route that the basket's "Ver pedido" starts (as
     * basketChecksOutToTheOrdersTab shows).
     */
    static CheckoutActivity checkoutOfACart(int addressConfirmed) throws Exception {
        Activity home = signedInHome(addressConfirmed);
        MuniAppComponent component = (MuniAppComponent) ((MuniApp) RuntimeEnvironment.getApplication()).generatedComponent();
        String apple = Launcher.backend().products.keySet().iterator().next();
        component.basket.get().createCart(List.of(List.of(apple, 2.0)));
        Launcher.settle(home);
        component.basket.get().refreshCart().blockingAwait();
        component.basket.get().clearCache();
        return (CheckoutActivity) open((Intent) MuniAppComponent.createSecondLoader(component).invoke(null));
    }

    /**
     * Stores a leader whose profile has an address (confirmed on the map or not; confirmed as the
     * profile steps leave it), signs in as the sign-in does and starts the app on its home.
     */
    static Activity signedInHome(int addressConfirmed) throws Exception {
        Map<String, Object> profile = Launcher.backend().profile("3001234567");
        profile.put("firstName", "Ana");
        profile.put("lastName", "Gómez");
        profile.put("email", "ana@shop.example");
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("uuid", "address-1");
        address.put("searchString", "Reforma 10 Juárez");
        address.put("data", Map.of("street", "Reforma", "number", "10", "neighborhood", "Juárez"));
        address.put("geolocation", Map.of("latitude", 19.43, "longitude", -99.13, "confirmed", addressConfirmed));
        address.put("serviceZoneSlug", "cdmx");
        address.put("default", true);
        List<Object> addresses = (List<Object>) profile.get("addresses");
        addresses.clear();
        addresses.add(address);
        Launcher.signIn("3001234567");
        Activity home = Launcher.run(3);
        assertEquals("com.jalridor.home.HomeActivity", home.getClass().getName());
        return home;
    }

    static Activity open(Intent intent) throws Exception {
        assertNotNull("nothing started", intent);
        Activity activity = Launcher.open(intent);
        Launcher.settle(activity);
        return activity;
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        Launcher.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The device's contacts (ContactsContract's provider): two people, one phone number each. */
    public static class DeviceContacts extends ContentProvider {
        static final String[][] PEOPLE = {{"1", "María López", "+57 300 111 2233"}, {"2", "Pedro Ruiz", "+57 310 555 6677"},
                {"3", "Rosa Díaz", "+57 777 111 2233"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            boolean phones = uri.getPath().startsWith("/data/phones");
            MatrixCursor cursor = new MatrixCursor(phones ? new String[] {"data1"}
                    : new String[] {"_id", "display_name", "photo_thumb_uri", "has_phone_number"});
            for (String[] person : PEOPLE) {
                if (!phones) {
                    cursor.addRow(new Object[] {person[0], person[1], null, 1});
                } else if (args != null && person[0].equals(args[0])) {
                    cursor.addRow(new Object[] {person[2]});
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
