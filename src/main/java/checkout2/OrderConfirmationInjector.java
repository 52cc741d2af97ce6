/*
 * Injection contract that OrderConfirmationContextListener casts the generated component to before
 * injecting the activity once.
 */
package checkout2;

import com.jalridor.checkout.OrderConfirmationActivity;

public interface OrderConfirmationInjector {

  void inject(OrderConfirmationActivity orderConfirmationActivity);
}
