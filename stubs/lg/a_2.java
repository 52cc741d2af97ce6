// Stand-in: Firebase's Deferred (com.google.firebase.inject.Deferred) under the name the code uses; its
// DeferredHandler is the nested a_3, with f as handle.
package lg;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class a_2 {
    private a_2() {
    }

    /** Deferred.DeferredHandler: f gets the provider once it is available. */
    public interface a_3 extends Deferred.DeferredHandler<Object> {
        void f(b_2 provider);

        @Override
        default void handle(Provider<Object> provider) {
            f(provider instanceof b_2 ? (b_2) provider : provider::get);
        }
    }
}
