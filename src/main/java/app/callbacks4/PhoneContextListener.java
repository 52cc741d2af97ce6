/*
 * Injects a PhoneActivityBase when its context becomes available. The listener marks the activity
 * as injected, then hands it, cast to PhoneActivity, to the PhoneActivityInjector taken from
 * generatedComponent().
 */
package app.callbacks4;

import android.content.Context;

import com.jalridor.auth.PhoneActivity;
import c.ContextAvailableListener;

public final class PhoneContextListener implements ContextAvailableListener {

    public final PhoneActivityBase activity;

    public PhoneContextListener(PhoneActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PhoneActivityBase activity = this.activity;
        if (!activity.injected) {
            // Flipped before the injection call, so later callbacks do nothing.
            activity.injected = true;
            ((PhoneActivityInjector) activity.generatedComponent()).inject((PhoneActivity) activity);
        }
    }
}
