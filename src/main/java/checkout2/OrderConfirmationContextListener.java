/*
 * Injects the owning order confirmation activity the first time its context becomes available, and
 * only then.
 */
package checkout2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalridor.checkout.OrderConfirmationActivity;

public final class OrderConfirmationContextListener implements OnContextAvailableListener {

  public final OrderConfirmationBaseActivity owner;

  @Override
  public final void onContextAvailable(Context context) {
    OrderConfirmationBaseActivity orderConfirmationBaseActivity = this.owner;
    // Later context callbacks are no-ops once the flag is set.
    if (orderConfirmationBaseActivity.injected) {
      return;
    }
    // The flag is set before injecting. The casts require the component to implement
    // OrderConfirmationInjector and the owner to be an OrderConfirmationActivity; otherwise a
    // ClassCastException is thrown.
    orderConfirmationBaseActivity.injected = true;
    ((OrderConfirmationInjector) orderConfirmationBaseActivity.generatedComponent())
        .inject((OrderConfirmationActivity) orderConfirmationBaseActivity);
  }

  public OrderConfirmationContextListener(
      OrderConfirmationBaseActivity orderConfirmationBaseActivity) {
    this.owner = orderConfirmationBaseActivity;
  }
}
