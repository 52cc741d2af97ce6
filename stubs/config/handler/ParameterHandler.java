// Stand-in: Firebase Remote Config's ConfigGetParameterHandler (firebase-config, not served) under the
// name the code uses: a value is read from the activated configs, else from the defaults. The activated
// cache is empty until a fetch is activated.
package config.handler;

import android.util.Log;

import org.json.JSONObject;

import java.util.Map;
import java.util.function.Supplier;

public final class ParameterHandler {
    /** The configs activated from a fetch; none before the first activation. */
    public final Cache activeCache;
    /** The default configs set on the FirebaseRemoteConfig. */
    public final Cache defaultsCache;

    public ParameterHandler(Supplier<Map<String, String>> activated, Supplier<Map<String, String>> defaults) {
        this.activeCache = new Cache(() -> {
            Map<String, String> values = activated.get();
            return values == null ? null : new Container(new JSONObject(values));
        });
        this.defaultsCache = new Cache(() -> new Container(new JSONObject(defaults.get())));
    }

    /** The configs the cache holds, or null when it holds none. */
    public static Container getContainer(Cache cache) {
        return cache.get();
    }

    /** Tells the personalization listeners of a value read from container: there are none. */
    public void recordRead(String key, Container container) {
    }

    public static void logMissingValue(String key, String valueType) {
        Log.w("FirebaseRemoteConfig",
                String.format("No value of type '%s' exists for parameter key '%s'.", valueType, key));
    }

    /** A stored set of configs. */
    public static final class Cache {
        private final Supplier<Container> contents;

        Cache(Supplier<Container> contents) {
            this.contents = contents;
        }

        Container get() {
            return contents.get();
        }
    }

    /** Configs as a JSON object of key to value. */
    public static final class Container {
        public final JSONObject values;

        public Container(JSONObject values) {
            this.values = values;
        }
    }
}
