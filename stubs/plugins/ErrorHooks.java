// Stand-in: RxJava's global error hook (RxJavaPlugins.onError) under the name the code uses.
package plugins;

import io.reactivex.plugins.RxJavaPlugins;

public final class ErrorHooks {
    private ErrorHooks() {
    }

    /**
     * Reports an error that can no longer reach any observer.
     */
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
