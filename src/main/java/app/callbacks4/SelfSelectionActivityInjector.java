/*
 * SelfSelectionContextListener casts the activity's component to this to inject it.
 */
package app.callbacks4;

import com.jalridor.auth.SelfSelectionActivity;

public interface SelfSelectionActivityInjector {
    void inject (SelfSelectionActivity selfSelectionActivity);
}
