// Stand-in: datatransport's ClientHealthMetricsStore under the name the code uses; its members hand
// on to the library interface's (loadClientMetrics, resetClientMetrics, recordLogEventDropped).
package eventstore;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public interface ClientMetricsStore extends ClientHealthMetricsStore {
  default ClientMetrics loadMetrics() {
    return loadClientMetrics();
  }

  default void reset() {
    resetClientMetrics();
  }

  default void recordDroppedEvent(long count, LogEventDropped.Reason reason, String logSource) {
    recordLogEventDropped(count, reason, logSource);
  }
}
