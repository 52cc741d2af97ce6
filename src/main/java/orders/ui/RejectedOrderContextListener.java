/*
 * Performs one-time injection of a RejectedOrderActivity when its context is ready, using the
 * host's component cast to RejectedOrderInjector.
 */
package orders.ui;

import android.content.Context;

import com.jalridor.orders.RejectedOrderActivity;

public final class RejectedOrderContextListener implements c.b_2 {
  public final BaseRejectedOrderHiltActivity host;

  public RejectedOrderContextListener(BaseRejectedOrderHiltActivity host) {
    this.host = host;
  }

  // Injects the host activity once, when its context first becomes available.
  @Override
  public final void a(Context context) {
    // The flag is set before injection runs, so it stays true even if injectRejectedOrder throws.
    if (!host.injected) {
      host.injected = true;
      ((RejectedOrderInjector) host.k())
          .injectRejectedOrder((RejectedOrderActivity) host);
    }
  }
}
