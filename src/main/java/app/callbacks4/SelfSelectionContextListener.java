/*
 * Injects a SelfSelectionActivityBase once its context is available. It sets the activity's
 * injected flag, then passes the activity, cast to SelfSelectionActivity, to the
 * SelfSelectionActivityInjector obtained from generatedComponent().
 */
package app.callbacks4;

import android.content.Context;

import com.jalridor.auth.SelfSelectionActivity;
import c.ContextAvailableListener;

public final class SelfSelectionContextListener implements ContextAvailableListener {

    public final SelfSelectionActivityBase activity;

    public SelfSelectionContextListener(SelfSelectionActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SelfSelectionActivityBase activity = this.activity;
        if (!activity.injected) {
            // Set first, so any further callback sees true and skips injection.
            activity.injected = true;
            ((SelfSelectionActivityInjector) activity.generatedComponent()).inject((SelfSelectionActivity) activity);
        }
    }
}
