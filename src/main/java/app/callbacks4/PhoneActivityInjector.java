/*
 * PhoneContextListener casts the activity's component to this to inject it.
 */
package app.callbacks4;

import com.jalridor.auth.PhoneActivity;

public interface PhoneActivityInjector {
    void inject(PhoneActivity phoneActivity);
}
