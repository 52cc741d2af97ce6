// Stand-in: Firebase In-App Messaging Display's InflaterConfigModule (Dagger module) under the name
// the code uses: the display metrics of the application and one layout config per layout name.
package dg;

import android.app.Application;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class c_2 {
    public static final int DISABLED_BG_FLAG = 327938;
    public static final int DISMISSIBLE_DIALOG_FLAG = 327970;
    public static final int ENABLED_BG_FLAG = 65824;

    /** The metrics of the default display, which every layout config is sized from. */
    public DisplayMetrics displayMetrics(Application application) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) application.getSystemService(android.content.Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    private static ag.o dialog(DisplayMetrics m, float height, float width, float imageHeight, float imageWidth) {
        return new ag.o((int) (height * m.heightPixels), (int) (width * m.widthPixels), imageHeight,
                imageWidth, Gravity.CENTER, DISABLED_BG_FLAG, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false, false, false);
    }

    private static ag.o banner(DisplayMetrics m, float width) {
        return new ag.o((int) (0.5f * m.heightPixels), (int) (width * m.widthPixels), 0.3f, 0.3f,
                Gravity.TOP, ENABLED_BG_FLAG, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true, true, true);
    }

    public ag.o imageOnlyPortrait(DisplayMetrics m) {
        return dialog(m, 0.9f, 0.9f, 0.8f, 0.8f);
    }

    public ag.o imageOnlyLandscape(DisplayMetrics m) {
        return dialog(m, 0.9f, 0.9f, 0.8f, 0.8f);
    }

    public ag.o modalPortrait(DisplayMetrics m) {
        return dialog(m, 0.8f, 0.7f, 0.6f, 1f);
    }

    public ag.o modalLandscape(DisplayMetrics m) {
        return dialog(m, 0.8f, 1f, 1f, 0.4f);
    }

    public ag.o cardPortrait(DisplayMetrics m) {
        return dialog(m, 0.8f, 0.7f, 0.6f, 1f);
    }

    public ag.o cardLandscape(DisplayMetrics m) {
        return dialog(m, 0.8f, 1f, 1f, 0.5f);
    }

    public ag.o bannerPortrait(DisplayMetrics m) {
        return banner(m, 1f);
    }

    public ag.o bannerLandscape(DisplayMetrics m) {
        return banner(m, 0.9f);
    }
}
