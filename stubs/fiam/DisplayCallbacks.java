// Stand-in: Firebase In-App Messaging's DisplayCallbacksImpl (its fields are private in the library)
// under the name the code uses: the message shown and the logger its events go to.
package fiam;

import inapp.InAppMessage;

public final class DisplayCallbacks {
  public final InAppMessage inAppMessage;
  public final MetricsLogger metricsLogger;

  public DisplayCallbacks(InAppMessage inAppMessage, MetricsLogger metricsLogger) {
    this.inAppMessage = inAppMessage;
    this.metricsLogger = metricsLogger;
  }
}
