/*
 * Injects the owning checkout activity the first time its context becomes available.
 */
package checkout2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalridor.checkout.CheckoutActivity;

public final class CheckoutContextListener implements OnContextAvailableListener {

  public final CheckoutBaseActivity owner;

  @Override
  public final void onContextAvailable(Context context) {
    CheckoutBaseActivity checkoutBaseActivity = this.owner;
    // Later context callbacks are no-ops once the flag is set.
    if (checkoutBaseActivity.injected) {
      return;
    }
    // The flag is set before injecting. The casts require the component to implement
    // CheckoutInjector and the owner to be a CheckoutActivity; otherwise a ClassCastException is
    // thrown.
    checkoutBaseActivity.injected = true;
    ((CheckoutInjector) checkoutBaseActivity.generatedComponent())
        .inject((CheckoutActivity) checkoutBaseActivity);
  }

  public CheckoutContextListener(
      CheckoutBaseActivity checkoutBaseActivity) {
    this.owner = checkoutBaseActivity;
  }
}
