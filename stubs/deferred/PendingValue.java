// Stand-in: Firebase's OptionalProvider while nothing provides its value yet (its NOT_PROVIDED state),
// under the name the code uses: handlers wait here until a provider is set, then all run with it.
package deferred;

import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;

public final class PendingValue implements DeferredValue {
  private final List<AvailabilityHandler> waiting = new ArrayList<>();
  private Provider<Object> provider;

  @Override
  public void whenAvailable(AvailabilityHandler handler) {
    Provider<Object> available;
    synchronized (this) {
      available = provider;
      if (available == null) {
        waiting.add(handler);
        return;
      }
    }
    handler.handle(available);
  }

  /** Makes the value available: the waiting handlers run with the provider, in the order they came. */
  public void set(Provider<Object> provider) {
    List<AvailabilityHandler> handlers;
    synchronized (this) {
      this.provider = provider;
      handlers = new ArrayList<>(waiting);
      waiting.clear();
    }
    for (AvailabilityHandler handler : handlers) {
      handler.handle(provider);
    }
  }
}
