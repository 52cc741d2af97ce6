package orders.ui;

import androidx.annotation.NonNull;

/**
 * Declares the injection entry point for a non-null RestockUnitSelectionFragment.
 */
public interface UnitSelectionFragmentInjector {

  public void injectUnitSelection(@NonNull RestockUnitSelectionFragment fragment);

}
