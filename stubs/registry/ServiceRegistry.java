// Stand-in: FirebaseApp as Firebase Performance reads it (the default instance, checkNotDeleted and
// its application context are read directly there) under the name the code uses; it is a
// firebase.ServiceRegistry, reading through to the real app.
package registry;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public class ServiceRegistry extends firebase.ServiceRegistry {
    public final Context context;

    public ServiceRegistry(FirebaseApp app) {
        super(app);
        this.context = app.getApplicationContext();
    }

    /** The default app; IllegalStateException when it was not initialised. */
    public static ServiceRegistry getInstance() {
        return new ServiceRegistry(FirebaseApp.getInstance());
    }

    /** Fails when the app was deleted. */
    public void ensureActive() {
        checkNotDeleted();
    }
}
