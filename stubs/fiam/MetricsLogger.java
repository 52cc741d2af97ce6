// Stand-in: Firebase In-App Messaging's MetricsLoggerClient (its fields are private in the library)
// under the name the code uses: the installation whose id engagement events carry, message events
// logged to analytics, and the app's listeners.
package fiam;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.installations.FirebaseInstallationsApi;

import inapp.InAppMessage;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.rxjava3.functions.Consumer;
import javax.inject.Provider;

public final class MetricsLogger {
  public final Provider<Installation> installationsProvider;
  public final ListenerManager listenerManager;
  private final FirebaseAnalytics analytics;

  public MetricsLogger(FirebaseInstallationsApi installations, ListenerManager listenerManager,
      FirebaseAnalytics analytics) {
    Installation installation = new Installation(installations);
    this.installationsProvider = () -> installation;
    this.listenerManager = listenerManager;
    this.analytics = analytics;
  }

  /**
   * Logs the named event of the message to analytics with the campaign's id and name; an
   * interaction also records the campaign as the last one engaged with.
   */
  public void logEvent(InAppMessage message, String eventName, boolean interaction) {
    Bundle params = new Bundle();
    params.putString("_nmid", message.campaignMetadata.getCampaignId());
    params.putString("_nmn", message.campaignMetadata.getCampaignName());
    params.putLong("_ndt", System.currentTimeMillis() / 1000);
    analytics.logEvent(eventName, params);
    if (interaction) {
      analytics.setUserProperty("fiam_last_campaign", "fiam:" + message.campaignMetadata.getCampaignId());
    }
  }

  /** The app's Firebase installation: its id is handed to a listener once known. */
  public static final class Installation {
    private final FirebaseInstallationsApi installations;

    Installation(FirebaseInstallationsApi installations) {
      this.installations = installations;
    }

    /** listener is a Play services OnSuccessListener or an Rx Consumer of the id. */
    public void addOnSuccessListener(Object listener) {
      if (listener instanceof OnSuccessListener) {
        installations.getId().addOnSuccessListener((OnSuccessListener<String>) listener);
        return;
      }
      Consumer<Object> consumer = (Consumer<Object>) listener;
      installations.getId().addOnSuccessListener(id -> {
        try {
          consumer.accept(id);
        } catch (Throwable e) {
          throw new RuntimeException(e);
        }
      });
    }
  }
}
