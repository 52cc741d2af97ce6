/*
 * Writes single values into a SharedPreferences instance that is loaded lazily. Each put method
 * that finds prefs unset gets a Context from ServiceRegistry and passes it to init, which queues
 * an IndexedRunnable on the executor. That work is queued, not awaited, so a put can still find
 * prefs null right after init; it then returns false without writing.
 */
package dranetec;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;

import com.google.firebase.perf.logging.AndroidLogger;
import registry.ServiceRegistry;
import tasks.IndexedRunnable;

public final class PrefsWriter {
    public static final AndroidLogger logger = AndroidLogger.getInstance();
    public static PrefsWriter instance;
    /**
     * Volatile, so a write made on any thread is visible to the unlocked null checks in the put
     * methods.
     */
    public volatile SharedPreferences prefs;
    public final ExecutorService executor;

    public PrefsWriter(ExecutorService executorService) {
        this.executor = executorService;
    }

    // Returns null while the registry is not initialised yet.
    public final Context getContext() {
        try {
            ServiceRegistry.getInstance();
        } catch (IllegalStateException unused) {
            return null;
        }
        ServiceRegistry registry = ServiceRegistry.getInstance();
        registry.ensureActive();
        return registry.context;
    }

    // Loads the preferences asynchronously on the executor.
    public final synchronized void init(Context context) {
        // Nothing is queued once prefs is set or when getContext returned null.
        if (this.prefs == null && context != null) {
            this.executor.execute(new IndexedRunnable(this, context, 13));
        }
    }

    public final boolean putFloat2(String str, float f) {
        if (this.prefs == null) {
            init(getContext());
            if (this.prefs == null) {
                return false;
            }
        }
        // apply() writes to disk in the background, so a true result does not mean the value is
        // already on disk.
        this.prefs.edit().putFloat(str, f).apply();
        return true;
    }

    public final boolean putLong2(String str, long j) {
        if (this.prefs == null) {
            init(getContext());
            if (this.prefs == null) {
                return false;
            }
        }
        this.prefs.edit().putLong(str, j).apply();
        return true;
    }

    public final boolean putString2(String str, String str2) {
        if (this.prefs == null) {
            init(getContext());
            if (this.prefs == null) {
                return false;
            }
        }
        // A null value removes the key instead of storing null.
        if (str2 == null) {
            this.prefs.edit().remove(str).apply();
        } else {
            this.prefs.edit().putString(str, str2).apply();
        }
        return true;
    }
}
