// Stand-in: Firebase Remote Config's FirebaseRemoteConfig internals (firebase-config, not served) under
// the name the code uses: the cache of activated configs and the executor its continuations run on.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import remoteconfigdata.ConfigContainer;

public class RemoteConfig {
    public final ConfigStore activatedConfigs = new ConfigStore();
    public final Executor executor;

    public RemoteConfig(Executor executor) {
        this.executor = executor;
    }

    /** ConfigCacheClient: the configs kept for one state (here the activated ones), in memory. */
    public static final class ConfigStore {
        private ConfigContainer current;

        /** Keeps the container; the task gives it back. */
        public synchronized Task<ConfigContainer> put(ConfigContainer container) {
            current = container;
            return Tasks.forResult(container);
        }

        public synchronized ConfigContainer get() {
            return current;
        }
    }
}
