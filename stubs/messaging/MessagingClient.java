// Stand-in: FirebaseMessaging's internals (its context, metadata, app, subtype and token store are
// private in the library) under a name of their own: what the token refresh reads.
package messaging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;

import firebase.ServiceRegistry;

public class MessagingClient {
    private static Store store;

    public final Context context;
    public final Metadata metadata;
    public final ServiceRegistry firebaseApp;

    public MessagingClient(Context context, FirebaseApp firebaseApp) {
        this.context = context;
        this.metadata = new Metadata(context);
        this.firebaseApp = new ServiceRegistry(firebaseApp);
    }

    /** The token store, one for the process. */
    public static synchronized Store getStore(Context context) {
        if (store == null) {
            store = new Store(context);
        }
        return store;
    }

    /** Empty for the default app, else the app's persistence key. */
    public String getSubtype() {
        return FirebaseApp.DEFAULT_APP_NAME.equals(firebaseApp.name) ? "" : firebaseApp.app.getPersistenceKey();
    }

    /** Metadata: the app's version code, as text. */
    public static final class Metadata {
        private final Context context;

        public Metadata(Context context) {
            this.context = context;
        }

        public String getAppVersionCode() {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return Long.toString(info.getLongVersionCode());
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }
}
