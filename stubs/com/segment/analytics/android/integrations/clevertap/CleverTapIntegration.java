// Stand-in: Segment's CleverTap integration (analytics-android-integration-clevertap, not served): a
// Segment Integration whose FACTORY opens the CleverTap instance of the account in the Segment
// settings and hands identify, track and screen on to it.
package com.segment.analytics.android.integrations.clevertap;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.ScreenPayload;
import com.segment.analytics.integrations.TrackPayload;

import java.util.LinkedHashMap;
import java.util.Map;

public class CleverTapIntegration extends Integration<CleverTapAPI> {

  public static final Factory FACTORY =
      new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
          CleverTapInstanceConfig config =
              CleverTapInstanceConfig.createInstance(
                  analytics.getApplication(),
                  settings.getString("clevertap_account_id"),
                  settings.getString("clevertap_account_token"),
                  settings.getString("region"));
          CleverTapAPI cleverTap =
              CleverTapAPI.instanceWithConfig(analytics.getApplication(), config);
          return cleverTap == null ? null : new CleverTapIntegration(cleverTap);
        }

        @Override
        public String key() {
          return "CleverTap";
        }
      };

  private final CleverTapAPI cleverTap;

  CleverTapIntegration(CleverTapAPI cleverTap) {
    this.cleverTap = cleverTap;
  }

  @Override
  public CleverTapAPI getUnderlyingInstance() {
    return cleverTap;
  }

  /** Logs the user in with the traits as profile, the user id as CleverTap's Identity. */
  @Override
  public void identify(IdentifyPayload identify) {
    Map<String, Object> profile = new LinkedHashMap<>(identify.traits());
    if (identify.userId() != null) {
      profile.put("Identity", identify.userId());
    }
    cleverTap.onUserLogin(profile);
  }

  @Override
  public void track(TrackPayload track) {
    cleverTap.pushEvent(track.event(), new LinkedHashMap<>(track.properties()));
  }

  @Override
  public void screen(ScreenPayload screen) {
    cleverTap.recordScreen(screen.name());
  }
}
