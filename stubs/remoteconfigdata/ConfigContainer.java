// Stand-in: Firebase Remote Config's ConfigContainer (firebase-config, not served) under the name the
// code uses: the fetched config values and when they were fetched.
package remoteconfigdata;

import org.json.JSONObject;

import java.util.Date;

public final class ConfigContainer {
  public final JSONObject configs;
  public final Date fetchTime;

  public ConfigContainer(JSONObject configs, Date fetchTime) {
    this.configs = configs;
    this.fetchTime = fetchTime;
  }
}
