// Stand-in: RxJava's RxJavaPlugins under the name the code uses.
package reactive;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ReactivePlugins {
    private ReactivePlugins() {
    }

    /** RxJavaPlugins.onError: hands an undeliverable error to the global error handler. */
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
