// Stand-in: the screen-view tracking the code calls as xe.ScreenTracker.track(activity): logs
// Firebase Analytics' screen_view event for the activity.
package xe;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ScreenTracker {
    private ScreenTracker() {
    }

    /** Logs a screen_view with the activity's class as screen name and class. */
    public static void track(Activity activity) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, activity.getClass().getSimpleName());
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getName());
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
