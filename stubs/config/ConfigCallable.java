// Stand-in: the Callable that FirebaseRemoteConfig.setConfigSettingsAsync runs on the config's
// executor (firebase-config, not served), under the name the code uses; kind 0 applies the settings.
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable<Void> {
    private final FirebaseRemoteConfig remoteConfig;
    private final ConfigSettings settings;
    private final int kind;

    public ConfigCallable(FirebaseRemoteConfig remoteConfig, ConfigSettings settings, int kind) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Void call() {
        remoteConfig.setConfigSettings(settings);
        return null;
    }
}
