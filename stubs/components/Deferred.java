// Stand-in: Firebase's Deferred under the name the code uses, for its handler type: Handler is the
// library's Deferred.DeferredHandler, whose implementations name the method forwardEvent.
package components;

import com.google.firebase.inject.Provider;

public final class Deferred {
  private Deferred() {
  }

  public interface Handler extends com.google.firebase.inject.Deferred.DeferredHandler<Object> {
    void forwardEvent(Provider<Object> provider);

    @Override
    default void handle(Provider<Object> provider) {
      forwardEvent(provider);
    }
  }
}
