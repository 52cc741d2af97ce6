package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.jalridor.android.SplashActivity;

/**
 * Failure listener of the splash screen's app update lookup: when the store cannot be asked for an
 * update, the app's own update screen is opened instead. kind tells the call sites apart; the
 * splash screen passes 19.
 */
public final class UpdateFailureListener implements OnFailureListener {
    public final SplashActivity activity;
    public final int kind;

    public UpdateFailureListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        activity.openUpdateScreen();
    }
}
