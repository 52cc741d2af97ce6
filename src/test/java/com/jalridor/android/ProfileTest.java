package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.binding.ProfileScreenBinding;
import app.injection.ProfileFragment;
import com.jalridor.components.views.MuniAutoCompleteTextView;
import com.jalridor.profile.CitySelectionFragment;
import com.jalridor.profile.EditProfileActivity;
import com.jalridor.support.SupportFragment;
import earn.ui.EarnFragment;
import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The signed-in start's profile tab: each entry opens its screen by its own tap, through the
 * intent the app builds, and the screen shows the stand-in's data: the profile editor (saving
 * updates the profile), the sales and orders histories, the credit history (empty, then with
 * movements), the city selection (the profile then shows the new city), the banner's link, and
 * the close-session dialog (cancel keeps the session; confirming wipes the data and restarts at
 * the startup hub). Also the support screen's web page. One app start per test class.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class ProfileTest {

    private static final String PHONE = "3001234567";
    private static final String BANNER_LINK = "https://shop.example/co/promo";

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void profileTabEntriesOpenTheirScreens() throws Exception {
        Launcher.backend().addServiceZone("gdl", "Guadalajara", 20.67, -103.35);
        Launcher.signIn(PHONE);
        Map<String, Object> address = Launcher.backend().addAddress(PHONE, "cdmx");
        address.put("data", Map.of("street", "Calle 10", "number", "5"));
        Launcher.backend().addSale(PHONE, LocalDate.now(), 150_000);
        Launcher.backend().addLeaderOrder(PHONE, "L-1001", "DELIVERED", false);
        Launcher.backend().featureFlags.put("COMMUNITY_LEADER_MOBILE_APP/CREDIT_FEATURES", true);
        // The banner, as CleverTap's display units bring it (its server can't be had).
        FeedTest.placeDisplayUnit("promo-1", BANNER_LINK);

        Activity home = Launcher.run(3);
        EarnFragment earn = (EarnFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.layout_container);
        ProfileFragment profile = profileTab(home);
        ProfileScreenBinding tab = profile.getProfileBinding();

        editsTheProfile(open(home, tab.header.button));
        // Reopened, the editor shows what was saved; the tab, shown again, the new name.
        EditProfileActivity reopened = (EditProfileActivity) open(home, tab.header.button);
        assertEquals("Ana", reopened.getBinding().editTextLeaderName.getText().toString());
        assertEquals("1990", reopened.getBinding().editTextLeaderBirthdayYear.getText().toString());
        // A birth date with its year left empty is left out, and the rest still saves.
        reopened.getBinding().editTextLeaderBirthdayYear.setText("");
        reopened.getBinding().buttonSave.performClick();
        for (int i = 0; i < 6 && !reopened.isFinishing(); i++) {
            Launcher.settle(reopened);
        }
        assertTrue(reopened.isFinishing());
        home.findViewById(R.id.item_earn).performClick();
        profile = profileTab(home);
        tab = profile.getProfileBinding();
        assertTrue(tab.header.textName.getText().toString().startsWith("Ana"));

        assertTrue(texts(open(home, tab.itemSalesHistory.getRoot())).contains("$150,000.00"));
        assertTrue(texts(open(home, tab.itemOrdersHistory.getRoot())).contains("L-1001"));

        // The credit history: with no movements only the balance shows; then the stand-in's two.
        List<String> credit = texts(open(home, tab.itemCreditBalance.getRoot()));
        assertEquals(List.of("Créditos", "Saldo de créditos", "Crédito disponible", "$0.00", "Historial"), credit);
        Launcher.backend().addCredit(PHONE, 1_700_000_000L, "Bono de ventas", "BONUS", "CREDIT", 5000);
        Launcher.backend().addCredit(PHONE, 1_700_100_000L, "Retiro", "CASHOUT", "DEBIT", 2000);
        credit = texts(open(home, tab.itemCreditBalance.getRoot()));
        assertEquals(List.of("$3,000.00", "Historial", "Retiro", "$2,000.00", "Bono de ventas", "$5,000.00"),
                credit.subList(3, credit.size()).stream().filter(t -> !t.matches("\\d+/\\d+/\\d+")).toList());

        choosesAnotherCity(open(home, tab.itemChangeCity.getRoot()));
        Launcher.settle(home);
        assertEquals("Guadalajara", tab.header.textServiceZone.getText().toString());

        tab.imageCampaign.performClick();
        Intent banner = Launcher.settle(home);
        assertEquals(Intent.ACTION_CHOOSER, banner.getAction());
        assertEquals(BANNER_LINK, ((Intent) banner.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());

        // The support page, through the intent the app builds for the earn tab's support entry
        // (ContactSupportClickHandler, which no view of the earn tab carries yet).
        showsTheSupportPage(Launcher.open(earn.openSupportAction.invoke()));

        closesTheSession(home, profile);
    }

    /** The editor shows the leader's address in the zone's form; saving updates the profile. */
    private static void editsTheProfile(Activity screen) throws Exception {
        EditProfileActivity edit = (EditProfileActivity) screen;
        List<String> texts = new ArrayList<>();
        Launcher.collectTexts(edit.getBinding().addressFormView, texts);
        assertEquals(List.of("Calle 10", "5"), texts);

        edit.getBinding().editTextLeaderName.setText("Ana");
        edit.getBinding().editTextLeaderLastName.setText("Pérez");
        edit.getBinding().editTextLeaderBirthdayDay.setText("5");
        edit.getBinding().editTextLeaderBirthdayMonth.setText("3");
        edit.getBinding().editTextLeaderBirthdayYear.setText("1990");
        edit.getBinding().buttonSave.performClick();
        for (int i = 0; i < 6 && !edit.isFinishing(); i++) {
            Launcher.settle(edit);
        }
        assertTrue(edit.isFinishing());
        Map<String, Object> saved = Launcher.backend().profile(PHONE);
        assertEquals("Ana", saved.get("firstName"));
        assertEquals("Pérez", saved.get("lastName"));
        assertEquals("1990-03-05", ((Map<?, ?>) saved.get("profile")).get("birthDate"));
    }

    /** Picks Guadalajara from the country's zones; with an empty cart it is saved at once. */
    private static void choosesAnotherCity(Activity screen) throws Exception {
        CitySelectionFragment cities = (CitySelectionFragment) ((FragmentActivity) screen)
                .getSupportFragmentManager().getFragments().get(0);
        MuniAutoCompleteTextView dropdown = cities.getBinding().cityDropdown;
        assertEquals("Ciudad de México", dropdown.getText().toString());
        dropdown.showDropDown();
        Launcher.settle(screen);
        // The dropdown's list (its popup holds it): a tap on the second row.
        ListView rows = ((ListPopupWindow) ReflectionHelpers.getField(dropdown, "mPopup")).getListView();
        rows.performItemClick(rows.getChildAt(1), 1, rows.getItemIdAtPosition(1));
        Launcher.settle(screen);
        assertEquals("Guadalajara", dropdown.getText().toString());
        screen.finish();
    }

    /** The country's support page loads; links of the support site stay, others leave. */
    private static void showsTheSupportPage(Activity support) throws Exception {
        Launcher.settle(support);
        SupportFragment page = (SupportFragment) ((FragmentActivity) support).getSupportFragmentManager()
                .getFragments().get(0);
        WebView web = page.getBinding().webView;
        assertEquals("https://countries.shop.example/support/co", shadowOf(web).getLastLoadedUrl());
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://ayuda.munitienda.com/pedidos"));
        assertEquals("https://ayuda.munitienda.com/pedidos", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/"));
        assertEquals("https://example.org/", shadowOf(support).getNextStartedActivity().getDataString());
        support.finish();
    }

    /** Cancel keeps the session; confirming wipes the data and restarts at the startup hub. */
    private static void closesTheSession(Activity home, ProfileFragment profile) throws Exception {
        File stored = new File(home.getFilesDir(), "stored.txt");
        assertTrue(stored.createNewFile());
        profile.getProfileBinding().itemCloseSession.getRoot().performClick();
        assertNull(choose(home, profile, R.id.textView_negative_action));
        assertTrue(stored.exists());

        profile.getProfileBinding().itemCloseSession.getRoot().performClick();
        Intent restart = choose(home, profile, R.id.textView_positive_action);
        assertFalse(stored.exists());
        Activity splash = Launcher.open(restart);
        assertEquals("com.jalridor.android.SplashActivity", splash.getClass().getName());
        Activity hub = Launcher.open(Launcher.settle(splash));
        assertEquals("com.jalridor.auth.StartupHubActivity", hub.getClass().getName());
    }

    /** Taps the profile tab; its fragment, settled. */
    private static ProfileFragment profileTab(Activity home) throws Exception {
        home.findViewById(R.id.item_profile).performClick();
        Launcher.settle(home);
        return (ProfileFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.layout_container);
    }

    /** Taps a button of the close-session dialog; the screen that the app then starts. */
    private static Intent choose(Activity home, ProfileFragment profile, int button) throws Exception {
        Launcher.settle(home);
        DialogFragment dialog = (DialogFragment) profile.getChildFragmentManager().findFragmentByTag("two_options_dialog");
        assertNotNull(dialog);
        dialog.getDialog().findViewById(button).performClick();
        return Launcher.settle(home);
    }

    /** Taps an entry; the screen that answers the intent the app then starts, settled. */
    private static Activity open(Activity from, View entry) throws Exception {
        entry.performClick();
        Activity screen = Launcher.open(Launcher.settle(from));
        Launcher.settle(screen);
        return screen;
    }

    private static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        Launcher.collectTexts(screen.getWindow().getDecorView(), texts);
        return texts;
    }
}
