/*
 * generatedComponent() results are cast to this to inject the fragment.
 */
package app.callbacks4;

import com.jalridor.auth.CityConfirmationFragment;

public interface CityConfirmationFragmentInjector {
  void inject(CityConfirmationFragment fragment);
}
