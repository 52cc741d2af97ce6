// Stand-in: Firebase Remote Config's FirebaseRemoteConfig (firebase-config, not served). Nothing is
// fetched, so every value comes from the defaults set on it, or the SDK's static default for its type
// (false, 0, "") when a key has none.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import config.ConfigSettings;
import config.handler.ParameterHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
  private static final Pattern TRUE_REGEX =
      Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

  private final Map<String, String> defaults = new HashMap<>();

  /** Runs the config's work; nothing is fetched, so it runs on the calling thread. */
  public final Executor executor = Runnable::run;

  /** Reads values from the activated configs, else from the defaults. */
  public final ParameterHandler parameterHandler = new ParameterHandler(this::defaultsCopy);

  private ConfigSettings configSettings = new ConfigSettings(new ConfigSettings.Builder());

  FirebaseRemoteConfig() {}

  /** The instance of the default namespace of the default FirebaseApp. */
  public static FirebaseRemoteConfig getInstance() {
    return FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
  }

  /** Replaces the defaults; values are kept as their string form, as the SDK stores them. */
  public Task<Void> setDefaultsAsync(Map<String, Object> newDefaults) {
    synchronized (defaults) {
      defaults.clear();
      for (Map.Entry<String, Object> entry : newDefaults.entrySet()) {
        defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    return Tasks.forResult(null);
  }

  private Map<String, String> defaultsCopy() {
    synchronized (defaults) {
      return new HashMap<>(defaults);
    }
  }

  /**
   * Fetches the configs and activates them: nothing is fetched here, so nothing new is activated
   * and the task gives false.
   */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  /** Keeps the fetch settings; what setConfigSettingsAsync applies on the executor. */
  public void setConfigSettings(ConfigSettings settings) {
    this.configSettings = settings;
  }

  public ConfigSettings getConfigSettings() {
    return configSettings;
  }

  private String value(String key) {
    synchronized (defaults) {
      return defaults.get(key);
    }
  }

  /** Every key with its value; all come from the defaults (source 1), as nothing is fetched. */
  public Map<String, remoteconfig.ConfigValue> getAll() {
    Map<String, remoteconfig.ConfigValue> all = new HashMap<>();
    for (Map.Entry<String, String> entry : defaultsCopy().entrySet()) {
      all.put(entry.getKey(), new remoteconfig.ConfigValue(entry.getValue(), 1));
    }
    return all;
  }

  public boolean getBoolean(String key) {
    String value = value(key);
    return value != null && TRUE_REGEX.matcher(value).matches();
  }

  public double getDouble(String key) {
    String value = value(key);
    try {
      return value == null ? 0.0 : Double.parseDouble(value);
    } catch (NumberFormatException e) {
      return 0.0;
    }
  }

  public long getLong(String key) {
    String value = value(key);
    try {
      return value == null ? 0L : Long.parseLong(value);
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  public String getString(String key) {
    String value = value(key);
    return value == null ? "" : value;
  }
}
