// Stand-in: Firebase In-App Messaging's TestDeviceHelper under the name the code uses: whether this is
// a test device or a fresh install, how many fetches the fresh install has seen, and the preferences
// both flags are kept in.
package app.filters;

import android.content.SharedPreferences;

public class SettingsHolder {
    public boolean testDevice;
    public boolean freshInstall;
    public int fetchCount;
    public final Preferences preferences;

    public SettingsHolder(SharedPreferences sharedPreferences) {
        this.preferences = new Preferences(sharedPreferences);
        this.testDevice = sharedPreferences.getBoolean("test_device", false);
        this.freshInstall = sharedPreferences.getBoolean("fresh_install", true);
    }

    /** SharedPreferencesUtils: writes one flag at a time. */
    public static final class Preferences {
        private final SharedPreferences sharedPreferences;

        public Preferences(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }

        public void putBoolean(String key, boolean value) {
            sharedPreferences.edit().putBoolean(key, value).apply();
        }
    }
}
