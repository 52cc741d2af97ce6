// Stand-in: Firebase Remote Config's FirebaseRemoteConfig (firebase-config, not served). A fetch brings
// in the values published on the service (publish, as its console sets them), and activating them makes
// them the active values; they are kept apart from the defaults set on it. A value reads from the
// active ones, else from the defaults, else the SDK's static default for its type (false, 0, "").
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

  /** The values published on the Remote Config service: they outlive the app, as the service does. */
  private static final Map<String, String> published = new HashMap<>();

  private final Map<String, String> defaults = new HashMap<>();

  /** The values of the last activated fetch; null until a fetch is activated. */
  private Map<String, String> activated;

  /** Runs the config's work; nothing is fetched, so it runs on the calling thread. */
  public final Executor executor = Runnable::run;

  /** Reads values from the activated configs, else from the defaults. */
  public final ParameterHandler parameterHandler = new ParameterHandler(this::activatedCopy, this::defaultsCopy);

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
   * Publishes a value on the Remote Config service, as its console does; apps bring it in with
   * their next fetch.
   */
  public static void publish(String key, Object value) {
    synchronized (published) {
      published.put(key, String.valueOf(value));
    }
  }

  /**
   * Fetches the published values and activates them; the task gives whether the active values
   * changed.
   */
  public Task<Boolean> fetchAndActivate() {
    Map<String, String> fetched;
    synchronized (published) {
      fetched = new HashMap<>(published);
    }
    synchronized (defaults) {
      boolean changed = !fetched.equals(activated);
      activated = fetched;
      return Tasks.forResult(changed);
    }
  }

  private Map<String, String> activatedCopy() {
    synchronized (defaults) {
      return activated == null ? null : new HashMap<>(activated);
    }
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
      return activated != null && activated.containsKey(key) ? activated.get(key) : defaults.get(key);
    }
  }

  /** Every key with its value: an active one (source 2), else its default (source 1). */
  public Map<String, remoteconfig.ConfigValue> getAll() {
    Map<String, remoteconfig.ConfigValue> all = new HashMap<>();
    for (Map.Entry<String, String> entry : defaultsCopy().entrySet()) {
      all.put(entry.getKey(), new remoteconfig.ConfigValue(entry.getValue(), 1));
    }
    Map<String, String> active = activatedCopy();
    if (active != null) {
      for (Map.Entry<String, String> entry : active.entrySet()) {
        all.put(entry.getKey(), new remoteconfig.ConfigValue(entry.getValue(), 2));
      }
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
