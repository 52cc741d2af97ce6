/*
 * Performs one-time injection of an OrdersHistoryActivity when its context is ready, by casting
 * the host's k() component to OrdersHistoryInjector.
 */
package orders.ui;

import android.content.Context;

import com.jalridor.orders.OrdersHistoryActivity;

public final class OrdersHistoryContextListener implements c.b_2 {
  public final BaseOrdersHiltActivity host;

  public OrdersHistoryContextListener(BaseOrdersHiltActivity host) {
    this.host = host;
  }

  // Injects the host activity once, when its context first becomes available.
  @Override
  public final void a(Context context) {
    // The flag lives on the host and is set before injecting, so repeated context callbacks do
    // nothing.
    if (!host.injected) {
      host.injected = true;
      ((OrdersHistoryInjector) host.k())
          .injectOrdersHistory((OrdersHistoryActivity) host);
    }
  }
}
