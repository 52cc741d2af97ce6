// Stand-in: Firebase Performance's FirebasePerformance (firebase-perf, not served) under the name the
// code uses: made with the app and its collaborators, it reads the app's manifest metadata and keeps
// whether performance collection is on (the manifest's firebase_performance_collection_enabled,
// on unless set false). No app gives null collaborators and collection off.
package perf.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Stores its arguments and reads manifest metadata once; unlike Firebase, it passes that metadata
 * to neither the config resolver nor the remote config manager.
 */
public class FirebasePerformance {
    public static final AndroidLogger logger = AndroidLogger.getInstance();

    public final FirebaseApp firebaseApp;
    public final Provider<RemoteConfigComponent> remoteConfigProvider;
    public final FirebaseInstallationsApi installations;
    public final Provider<TransportFactory> transportFactoryProvider;
    public final RemoteConfigManager remoteConfigManager;
    public final ConfigResolver configResolver;
    public final SessionManager sessionManager;
    public final Bundle metadata;
    public final boolean performanceCollectionEnabled;

    public FirebasePerformance(FirebaseApp firebaseApp, Provider<RemoteConfigComponent> remoteConfigProvider,
            FirebaseInstallationsApi installations, Provider<TransportFactory> transportFactoryProvider,
            RemoteConfigManager remoteConfigManager, ConfigResolver configResolver, SessionManager sessionManager) {
        this.firebaseApp = firebaseApp;
        this.remoteConfigProvider = remoteConfigProvider;
        this.installations = installations;
        this.transportFactoryProvider = transportFactoryProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
        this.metadata = firebaseApp != null ? readMetadata(firebaseApp.getApplicationContext()) : new Bundle();
        // Fixed here from this one key, unlike Firebase, whose config resolver also weighs a
        // deactivation flag and a value saved at runtime.
        this.performanceCollectionEnabled = firebaseApp != null
                && metadata.getBoolean("firebase_performance_collection_enabled", true);
    }

    private static Bundle readMetadata(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return new Bundle();
        }
    }
}
