/*
 * Injection contract that CheckoutContextListener casts the generated component to before
 * injecting the activity once.
 */
package checkout2;

import com.jalridor.checkout.CheckoutActivity;

public interface CheckoutInjector {

  void inject(CheckoutActivity checkoutActivity);
}
