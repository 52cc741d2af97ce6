/*
 * Performs one-time injection of a RestockConfirmationActivity when its context is ready, guarded
 * by the host's injected flag so repeated callbacks do nothing.
 */
package orders.ui;

import android.content.Context;

import com.jalridor.orders.RestockConfirmationActivity;

public final class RestockConfirmationContextListener implements c.b_2 {
  public final BaseRestockConfirmationHiltActivity host;

  public RestockConfirmationContextListener(BaseRestockConfirmationHiltActivity host) {
    this.host = host;
  }

  // Injects the host activity once, when its context first becomes available.
  @Override
  public final void a(Context context) {
    // Casting host to RestockConfirmationActivity throws ClassCastException if the host is a
    // different subclass.
    if (!host.injected) {
      host.injected = true;
      ((RestockConfirmationInjector) host.k())
          .injectRestockConfirmation((RestockConfirmationActivity) host);
    }
  }
}
