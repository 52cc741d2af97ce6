// Stand-in: Crashlytics' AnalyticsEventLogger (com.google.firebase.crashlytics.internal.analytics)
// under the name the code uses; g logs an event's parameters (the event name is dropped).
package ze;

import android.os.Bundle;

public interface a_2 {
    void g(Bundle params);
}
