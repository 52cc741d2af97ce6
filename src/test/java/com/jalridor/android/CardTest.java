package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.jalridor.card.CardFormActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * After the signed-in start, the business card wizard runs through its steps (explanation, name,
 * birthday, location, photo, card, gender, children, work, thank-you); each step's answer reaches
 * the profile, and the last one closes the wizard for the profile.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class CardTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void cardWizardSavesEachStepToTheProfile() throws Exception {
        Launcher.signIn("3001234567");
        Launcher.run(3);

        Activity card = Robolectric.buildActivity(CardFormActivity.class).setup().get();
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
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(card).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        tap(card, "Continuar");
        tap(card, "Descargar");
        tap(card, "Femenino");
        tap(card, "Sí");
        tap(card, "Empleo formal");
        tap(card, "Ver mi tarjeta");

        assertTrue(card.isFinishing());
        Map<String, Object> profile = Launcher.backend().profile("3001234567");
        assertEquals("Pérez", profile.get("lastName"));
        assertEquals(Map.of("birthDate", "1990-03-05", "city", "Bogotá", "addressDetails", "Centro",
                "gender", "female", "hasChildren", "yes", "workingStatus", "employee"), profile.get("profile"));
        assertNotNull(Launcher.backend().photos.get("3001234567"));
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
