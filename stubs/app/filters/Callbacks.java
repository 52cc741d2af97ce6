// Stand-in: Firebase In-App Messaging's campaign-cache write error logger (a lambda of its stream
// manager) under the name the code uses.
package app.filters;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class Callbacks {
    /** Logs a failed write of the campaign cache as a warning. */
    public static final Consumer<Throwable> onError =
            error -> Log.w("FIAM.Headless", "Cache write error: " + error.getMessage());

    private Callbacks() {
    }
}
