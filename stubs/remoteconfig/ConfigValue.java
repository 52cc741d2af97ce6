// Stand-in: Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config, not served) under the
// name the code uses: one parameter's value as the config holds it (a string), and its source.
package remoteconfig;

public final class ConfigValue {
    /** Where the value comes from: 0 static default, 1 in-app default, 2 fetched. */
    public final int source;
    private final String value;

    public ConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }
}
