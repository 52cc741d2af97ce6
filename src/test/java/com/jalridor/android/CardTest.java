package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.feed2.ClientFeedFragment;
import app.injection.ProfileFragment;
import java.io.File;
import java.io.FileOutputStream;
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
 * The business card. With no card, the feed's card banner opens the wizard (muni.production://card;
 * the profile tab shows its card entry only once a card is rendered), which runs through its
 * steps (explanation, name, birthday, location, photo, card, gender, children, work, thank-you);
 * each answer reaches the profile, and the last step opens the home. There the profile tab shows
 * the uploaded photo and the card entry, which opens the card (muni.production://card.detail):
 * the stand-in's card, drawn with the photo.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class CardTest {

    private static final int PHOTO_COLOR = Color.rgb(200, 30, 40);

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void cardWizardSavesEachStepAndTheProfileOpensTheCard() throws Exception {
        Launcher.signIn("3001234567");
        Activity home = Launcher.run(3);
        home.findViewById(R.id.item_feed).performClick();
        Launcher.settle(home);
        Fragment tab = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.layout_container);
        ClientFeedFragment feed = (ClientFeedFragment) tab.getChildFragmentManager().findFragmentById(R.id.layout_container);
        feed.getBinding().clCardBanner.createButton.performClick();
        Intent wizard = Launcher.settle(home);
        assertEquals("muni.production://card", wizard.getDataString());

        Activity card = Launcher.open(wizard);
        Launcher.settle(card);
        tap(card, "Empezar");
        fill(card, "Ana", "Pérez");
        tap(card, "Guardar");
        fill(card, "5", "3", "1990");
        tap(card, "Continuar");
        fill(card, "Bogotá", "Centro");
        tap(card, "Guardar");
        Intent picker = tap(card, "Elegir foto");
        File photo = new File(card.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap picked = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            picked.eraseColor(PHOTO_COLOR);
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(card).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // A kept photo that can no longer be read is not uploaded; picked again, it is.
        assertTrue(new File(card.getCacheDir(), "business-card/temp_photo.jpg").delete());
        tap(card, "Continuar");
        assertNull(Launcher.backend().photos.get("3001234567"));
        picker = tap(card, "Elegir foto");
        shadowOf(card).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        tap(card, "Continuar");
        tap(card, "Descargar");
        tap(card, "Femenino");
        tap(card, "Sí");
        tap(card, "Empleo formal");
        Intent next = tap(card, "Ver mi tarjeta");

        assertTrue(card.isFinishing());
        Map<String, Object> profile = Launcher.backend().profile("3001234567");
        assertEquals("Pérez", profile.get("lastName"));
        assertEquals(Map.of("birthDate", "1990-03-05", "city", "Bogotá", "addressDetails", "Centro",
                "gender", "female", "hasChildren", "yes", "workingStatus", "employee", "hasRenderedBusinessCard", true),
                profile.get("profile"));
        assertNotNull(Launcher.backend().photos.get("3001234567"));

        home = Launcher.open(next);
        Launcher.settle(home);
        home.findViewById(R.id.item_profile).performClick();
        Launcher.settle(home);
        ProfileFragment profileTab = (ProfileFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.layout_container);
        assertTrue(shows(profileTab.getProfileBinding().header.imageLeaderAvatar));
        View entry = profileTab.getProfileBinding().itemLeaderCard.getRoot();
        assertTrue(entry.isShown());
        entry.performClick();
        Activity detail = Launcher.open(Launcher.settle(home));
        Launcher.settle(detail);
        assertEquals("com.jalridor.card.CardDetailActivity", detail.getClass().getName());
        assertTrue(shows(detail.findViewById(R.id.imageView_card)));
    }

    /** Whether the image view shows a picture with the photo's colour (as near as coding keeps it) in it. */
    private static boolean shows(View view) {
        Drawable drawable = ((ImageView) view).getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(pixel) - Color.red(PHOTO_COLOR)) + Math.abs(Color.green(pixel) - Color.green(PHOTO_COLOR))
                        + Math.abs(Color.blue(pixel) - Color.blue(PHOTO_COLOR)) < 24) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the shown view with the text, then lets the step's work finish; the screen it starts. */
    private static Intent tap(Activity activity, String text) throws Exception {
        List<View> views = new ArrayList<>();
        shown(activity.getWindow().getDecorView(), views);
        View match = views.stream().filter(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()))
                .findFirst().orElseThrow(() -> new AssertionError(text + " isn't shown"));
        match.performClick();
        return Launcher.settle(activity);
    }

    /** Types the values into the shown text fields, in their order. */
    private static void fill(Activity activity, String... values) {
        List<View> views = new ArrayList<>();
        shown(activity.getWindow().getDecorView(), views);
        views.removeIf(v -> !(v instanceof EditText));
        for (int i = 0; i < values.length; i++) {
            ((EditText) views.get(i)).setText(values[i]);
        }
    }

    private static void shown(View view, List<View> views) {
        if (view.getVisibility() == View.VISIBLE) {
            views.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    shown(((ViewGroup) view).getChildAt(i), views);
                }
            }
        }
    }
}
