/*
 * Drives the restock flow through the app's screens under the device runner and then checks both
 * the confirmation screen and what the backend recorded. OrdersTest.open taps a view, or the one
 * showing a text, and returns an Activity. Launcher.settle hands back the intent an activity
 * started. The photo step is answered with a PNG file sent back as the picker's result, which
 * later reaches the backend re-encoded as JPEG. The steps must run in this order, since each tap
 * needs the screen the step before it reached.
 */
package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * A restock: from a client's order's detail, "need help" leads through the product, problem,
 * photo (the problem asks for one, picked as the picker answers), unit and comment steps to the
 * confirmation; the backend then holds the complaint with the photo.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class RestockTest {

    /**
     * Runs once for the class, so every test here talks to the same backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void restockReachesItsConfirmation() throws Exception {
        // Starts on the orders tab and opens the detail of the order shown under that client's
        // name.
        Activity detail = OrdersTest.open(OrdersTest.startOnOrdersTab(), "Luis Pérez");
        assertTrue(detail.findViewById(R.id.button_need_help).isShown());
        Activity restock = OrdersTest.open(detail, detail.findViewById(R.id.button_need_help));
        assertEquals("com.jalridor.orders.RestockActivity", restock.getClass().getName());

        OrdersTest.open(restock, "Leche 1 l");
        OrdersTest.open(restock, "Producto dañado");
        restock.findViewById(R.id.choose_photo_button).performClick();
        // The photo button's click starts the picker, and its intent is kept so the result below
        // answers that request.
        Intent picker = Launcher.settle(restock);
        File photo = new File(restock.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 40 bitmap gives the picker a real image to return; PNG is lossless, so the
            // quality of 100 has no effect.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(restock).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        OrdersTest.open(restock, "Continuar");
        // Following the steps the restock goes through, these two taps pass the photo step and
        // then the unit step, which leaves the comment field showing.
        OrdersTest.open(restock, restock.findViewById(R.id.button_continue));
        ((EditText) restock.findViewById(R.id.detailsEditText)).setText("Llegó roto");
        Activity confirmation = OrdersTest.open(restock, restock.findViewById(R.id.button_create_restock));

        assertEquals("com.jalridor.orders.RestockConfirmationActivity", confirmation.getClass().getName());
        // The screen's texts are the failure message, so a miss shows what the confirmation did
        // show.
        assertTrue(OrdersTest.texts(confirmation).toString(),
                OrdersTest.texts(confirmation).contains("Creamos la reposición para Luis Pérez"));
        Map<String, Object> complaint = Launcher.backend().complaints.get("C-3001").get(0);
        // The "Producto dañado" choice reaches the backend as the reason "damaged".
        assertEquals("damaged", complaint.get("reason"));
        // The photo goes as a JPEG data URL.
        byte[] sent = Base64.getMimeDecoder().decode(((String) complaint.get("images")).substring("data:image/jpeg;base64,".length()));
        // The masks stop Java's signed bytes from sign-extending, so the bytes 0xFF and 0xD8 give
        // (0xFF << 8) | 0xD8 = 0xFFD8, the marker that starts every JPEG.
        assertEquals(0xFFD8, ((sent[0] & 0xFF) << 8) | (sent[1] & 0xFF));
    }
}
