// Stand-in: Firebase's Deferred under the name the code uses, for its handler type: Handler is the
// library's Deferred.DeferredHandler (handle gets the provider once it is available).
package inject;

import com.google.firebase.inject.Deferred;

public final class LazyDependency {
  private LazyDependency() {
  }

  public interface Handler extends Deferred.DeferredHandler<Object> {
  }
}
