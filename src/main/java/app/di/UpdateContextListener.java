/*
 * Runs the UpdateActivity injection on the first context-available callback. It is guarded by the
 * activity's injected flag, which is set before the injector is called.
 */
package app.di;

import android.content.Context;

import com.jalridor.android.UpdateActivity;

import c.ContextAvailableListener;

public final class UpdateContextListener implements ContextAvailableListener {
    public final HiltUpdateActivityBase activity;

    @Override
    public final void onContextAvailable(Context context) {
        HiltUpdateActivityBase hilt = this.activity;
        if (!hilt.injected) {
            hilt.injected = true;
            // The component must implement UpdateActivityInjector, or this cast throws
            // ClassCastException.
            UpdateActivityInjector injector = (UpdateActivityInjector) hilt.generatedComponent();
            // the injector takes no arguments; the cast still checks the activity type
            UpdateActivity updateActivity = (UpdateActivity) hilt;
            // Called with nothing, so the injector receives no reference to the activity.
            injector.injectUpdateActivity();
        }
    }

    public UpdateContextListener(HiltUpdateActivityBase hiltUpdateActivityBase) {
        this.activity = hiltUpdateActivityBase;
    }
}
