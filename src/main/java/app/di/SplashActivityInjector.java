/*
 * Contract that SplashContextListener calls to inject a SplashActivity.
 */
package app.di;

import com.jalridor.android.SplashActivity;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
