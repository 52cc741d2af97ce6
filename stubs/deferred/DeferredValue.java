// Stand-in: Firebase's Deferred (com.google.firebase.inject) under the name the code uses: a value that
// may become available later; whenAvailable runs the handler once it is.
package deferred;

public interface DeferredValue {
  void whenAvailable(AvailabilityHandler handler);
}
