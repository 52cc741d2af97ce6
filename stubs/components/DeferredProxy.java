// Stand-in: Firebase components' OptionalProvider as a Deferred (its fields are private in the
// library) under the name the code uses: the current delegate, pending until a value is provided, and
// the handlers registered while it was pending.
package components;

import deferred.AvailabilityHandler;
import deferred.DeferredValue;
import deferred.PendingValue;

import java.util.ArrayList;
import java.util.List;

public final class DeferredProxy {
  public DeferredValue delegate;
  public final List<AvailabilityHandler> pendingHandlers = new ArrayList<>();

  public DeferredProxy() {
    this.delegate = new PendingValue();
  }

  public DeferredProxy(DeferredValue delegate) {
    this.delegate = delegate;
  }
}
