// Stand-in: FirebaseApp as Firebase Messaging reads it (its name and checkNotDeleted are internal) under
// the name the code uses; it reads through to the real app.
package firebase;

import com.google.firebase.FirebaseApp;

public class ServiceRegistry {
    public final FirebaseApp app;
    public final String name;

    public ServiceRegistry(FirebaseApp app) {
        this.app = app;
        this.name = app.getName();
    }

    /** Fails when the app was deleted (FirebaseApp checks this on every read of its name). */
    public void checkNotDeleted() {
        app.getName();
    }
}
