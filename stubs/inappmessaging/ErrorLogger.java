// Stand-in: the doOnError step of Firebase In-App Messaging's campaign fetch under the name the code
// uses: the error is logged as a warning.
package inappmessaging;

import android.util.Log;

public enum ErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
    INSTANCE;

    @Override
    public void accept(Throwable error) {
        Log.w("FIAM.Headless", "Service fetch error: " + error.getMessage());
    }
}
