package orders.ui;

import androidx.annotation.NonNull;

/**
 * Declares the injection entry point for a non-null RestockProductSelectionFragment.
 */
public interface ProductSelectionFragmentInjector {

  public void injectProductSelection(@NonNull RestockProductSelectionFragment fragment);

}
