package orders.ui;

import androidx.annotation.NonNull;

/**
 * Declares the injection entry point for a non-null RestockConfirmationFragment.
 */
public interface RestockConfirmationFragmentInjector {

  public void injectRestockConfirmationFragment(@NonNull RestockConfirmationFragment fragment);

}
