// Stand-in: Segment's AppsFlyer integration (analytics-android-integration-appsflyer, not served): a
// Segment Integration whose FACTORY starts the AppsFlyer SDK with the dev key from the Segment
// settings and hands identify and track on to it.
package com.segment.analytics.android.integrations.appsflyer;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.TrackPayload;

import java.util.LinkedHashMap;
import java.util.Map;

public class AppsflyerIntegration extends Integration<AppsFlyerLib> {

  public static final Factory FACTORY =
      new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
          Application application = analytics.getApplication();
          AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
          appsFlyer.init(settings.getString("appsFlyerDevKey"), null, application);
          appsFlyer.start(application);
          return new AppsflyerIntegration(application, appsFlyer);
        }

        @Override
        public String key() {
          return "AppsFlyer";
        }
      };

  private final Context context;
  private final AppsFlyerLib appsFlyer;

  AppsflyerIntegration(Context context, AppsFlyerLib appsFlyer) {
    this.context = context;
    this.appsFlyer = appsFlyer;
  }

  @Override
  public AppsFlyerLib getUnderlyingInstance() {
    return appsFlyer;
  }

  @Override
  public void identify(IdentifyPayload identify) {
    appsFlyer.setCustomerUserId(identify.userId());
  }

  /** Logs the event with its properties; revenue and currency go under AppsFlyer's own keys. */
  @Override
  public void track(TrackPayload track) {
    Properties properties = track.properties();
    Map<String, Object> values = new LinkedHashMap<>(properties);
    if (properties.containsKey("revenue")) {
      values.remove("revenue");
      values.put("af_revenue", properties.revenue());
    }
    if (properties.containsKey("currency")) {
      values.remove("currency");
      values.put("af_currency", properties.currency());
    }
    appsFlyer.logEvent(context, track.event(), values);
  }
}
