/*
 * PhoneCodeContextListener casts the activity's component to this to inject it.
 */
package app.callbacks4;

import com.jalridor.auth.PhoneCodeActivity;

public interface PhoneCodeActivityInjector {
  void inject(PhoneCodeActivity phoneCodeActivity);
}
