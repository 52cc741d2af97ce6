// Stand-in: Firebase In-App Messaging's CampaignCacheClient (its fields are private in the library)
// under the name the code uses: the clock a cached response's expiry is checked against, and the
// application whose files directory holds the cache file.
package inappmessaging;

import android.app.Application;

public final class CampaignCacheClient {
  public final Application application;
  public final Clock clock;

  public CampaignCacheClient(Application application, Clock clock) {
    this.application = application;
    this.clock = clock;
  }

  /** Firebase In-App Messaging's Clock: now is the current time in milliseconds. */
  public interface Clock {
    long now();
  }

  /** The system clock. */
  public static final Clock SYSTEM_CLOCK = System::currentTimeMillis;
}
