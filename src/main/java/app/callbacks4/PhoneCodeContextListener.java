/*
 * Injects a PhoneCodeActivityBase once its context is available. The listener sets the activity's
 * injected flag and passes the activity, cast to PhoneCodeActivity, to the
 * PhoneCodeActivityInjector from generatedComponent().
 */
package app.callbacks4;

import android.content.Context;

import com.jalridor.auth.PhoneCodeActivity;
import c.ContextAvailableListener;

public final class PhoneCodeContextListener implements ContextAvailableListener {

    public final PhoneCodeActivityBase activity;

    public PhoneCodeContextListener(PhoneCodeActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PhoneCodeActivityBase activity = this.activity;
        if (!activity.injected) {
            // Set before injecting, so a repeated callback skips injection.
            activity.injected = true;
            ((PhoneCodeActivityInjector) activity.generatedComponent()).inject((PhoneCodeActivity) activity);
        }
    }
}
