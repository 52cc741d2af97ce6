// Stand-in: Firebase's Deferred.DeferredHandler under the name the code uses; it is the library
// interface (handle gets the provider once it is available).
package deferred;

import com.google.firebase.inject.Deferred;

public interface AvailabilityHandler extends Deferred.DeferredHandler<Object> {
}
