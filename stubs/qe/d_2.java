// Stand-in: Firebase's FirebaseApp (com.google.firebase.FirebaseApp, a final class) under the name the
// code uses; it holds the real app. a() is its not-deleted check and c its options (b the app id, e
// the project number).
package qe;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

public final class d_2 {
    public final FirebaseApp app;
    public final Options c;

    public d_2(FirebaseApp app) {
        this.app = app;
        this.c = new Options(app.getOptions());
    }

    /** FirebaseApp.checkNotDeleted: fails once the app was deleted. */
    public void a() {
        app.getOptions();
    }

    /** Stand-in: FirebaseOptions: b is the application id, e the GCM sender id (project number). */
    public static final class Options {
        public final String b;
        public final String e;

        Options(FirebaseOptions options) {
            this.b = options.getApplicationId();
            this.e = options.getGcmSenderId();
        }
    }
}
