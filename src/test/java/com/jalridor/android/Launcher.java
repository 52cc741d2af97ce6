package com.jalridor.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.di.MuniAppComponent;
import backend.BackendStandIn;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The host's part of a start: it starts the backend stand-in (stubs/backend) before Robolectric
 * creates the manifest's content providers and application (MuniApp; see DeviceRunner), launches
 * the manifest's launcher activity, runs the main looper while the app's background work goes on,
 * follows each activity that the app starts, prints what shows and saves a PNG of each screen
 * under target/screens. Conscrypt stays out of the JVM's security providers: the JDK's TLS, which
 * the stand-in's server speaks, can't start with Conscrypt first in line (it lacks the JDK's
 * binary-field curves).
 * Run with: mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class Launcher {

    /** How long, in real time, a screen may take before it counts as settled. */
    private static final long SETTLE_MILLIS = 10_000;

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = new BackendStandIn().start();
        }
    }

    /** The backend stand-in the app reaches. */
    static BackendStandIn backend() {
        return backend;
    }

    /**
     * Stores what the sign-in and the country and zone choices store, through the app's own
     * stores: the phone number's tokens from the stand-in, its first country and first zone.
     */
    static void signIn(String phone) {
        MuniAppComponent component = (MuniAppComponent) ((MuniApp) RuntimeEnvironment.getApplication()).generatedComponent();
        Map<String, Object> tokens = backend.issueTokens(phone);
        component.credentialsStore.get().setAccessToken((String) tokens.get("access_token"));
        component.credentialsStore.get().setRefreshToken((String) tokens.get("refresh_token"));
        component.appInfo.get().selectCountry(component.appInfo.get().loadCountries().blockingGet().get(0)).blockingAwait();
        component.settings.get().selectZone(component.settings.get().loadZones().blockingGet().get(0)).blockingAwait();
    }

    /**
     * Ends what a test's app start leaves in the process, as a new process starts without it: the
     * app's Segment client, of which Segment allows one per write key a process.
     */
    static void endApp() {
        ((MuniAppComponent) ((MuniApp) RuntimeEnvironment.getApplication()).generatedComponent()).analytics.get().shutdown();
    }

    @Test
    public void start() throws Exception {
        run(6);
    }

    /**
     * Launches the launcher activity, follows up to {@code hops} activities it and the next ones
     * start, and returns the last one shown.
     */
    static Activity run(int hops) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        goOnline(application);
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        for (int hop = 0; ; hop++) {
            Activity activity = open(intent);
            Intent next = settle(activity);
            show(hop, activity);
            if (next == null || hop == hops) {
                return activity;
            }
            if (resolve(next) == null) {
                System.out.println("started " + next + " (outside the app)");
                return activity;
            }
            intent = next;
        }
    }

    /**
     * The app's activity that answers {@code intent}, as the app's package manager resolves it
     * (an explicit intent to its class, a link to the activity whose filter takes it), or null.
     */
    static ResolveInfo resolve(Intent intent) {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * Opens the screen that answers an intent the app started, as Android does: the activity
     * that resolves it is created with it. Fails with the intent's text when none answers.
     */
    static Activity open(Intent intent) throws ClassNotFoundException {
        ResolveInfo answer = resolve(intent);
        assertNotNull("no activity answers " + intent, answer);
        Class<? extends Activity> type = Class.forName(answer.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Gives the device's active network internet access (Robolectric's default network has none),
     * as a phone on Wi-Fi has; the backend stand-in is what it reaches.
     */
    static void goOnline(Application application) {
        ConnectivityManager manager = application.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Runs the main looper, with time passing, while background threads work, until the activity
     * starts another one or SETTLE_MILLIS pass.
     */
    static Intent settle(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                shadowOf(Looper.getMainLooper()).idle();
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void show(int hop, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("showing " + activity.getClass().getName() + " " + texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("  with a dialog " + dialogTexts);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + hop + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("saved " + out.getPath());
    }

    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
