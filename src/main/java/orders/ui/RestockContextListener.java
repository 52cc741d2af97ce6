package orders.ui;

import android.content.Context;

import com.jalridor.orders.RestockActivity;

/**
 * Registered by the BaseRestockHiltActivity constructor to inject RestockActivity.
 */
public final class RestockContextListener implements c.b_2 {
  public final BaseRestockHiltActivity host;

  public RestockContextListener(BaseRestockHiltActivity host) {
    this.host = host;
  }

  // Injects the host activity once, when its context first becomes available.
  @Override
  public final void a(Context context) {
    // The host's flag stops repeated callbacks from injecting twice.
    if (!host.injected) {
      host.injected = true;
      ((RestockActivity_GeneratedInjector) host.k())
          .injectRestock((RestockActivity) host);
    }
  }
}
