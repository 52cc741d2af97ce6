/*
 * generatedComponent() results are cast to this to inject the fragment.
 */
package app.callbacks4;

import com.jalridor.auth.CountrySelectionFragment;

public interface CountrySelectionFragmentInjector {
  void inject(CountrySelectionFragment fragment);
}
