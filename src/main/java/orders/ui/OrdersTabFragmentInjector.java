package orders.ui;

import androidx.annotation.NonNull;

/**
 * Declares the injection entry point for a non-null OrdersTabFragment.
 */
public interface OrdersTabFragmentInjector {

  public void injectOrdersTab(@NonNull OrdersTabFragment fragment);

}
