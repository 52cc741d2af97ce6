/*
 * Runs the SplashActivity injection on the first context-available callback. The activity's shared
 * injected flag makes later callbacks skip it.
 */
package app.di;

import android.content.Context;

import com.jalridor.android.SplashActivity;

import c.ContextAvailableListener;

public final class SplashContextListener implements ContextAvailableListener {
    public final HiltSplashActivityBase activity;

    @Override
    public final void onContextAvailable(Context context) {
        HiltSplashActivityBase hilt = this.activity;
        if (!hilt.injected) {
            // The flag is set before injecting, so if injection throws it is not retried on a
            // later callback.
            hilt.injected = true;
            ((SplashActivityInjector) hilt.generatedComponent()).injectSplashActivity((SplashActivity) hilt);
        }
    }

    public SplashContextListener(HiltSplashActivityBase hiltSplashActivityBase) {
        this.activity = hiltSplashActivityBase;
    }
}
