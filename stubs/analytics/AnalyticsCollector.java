// Stand-in: ExoPlayer's DefaultAnalyticsCollector (its fields are private in the library) under the
// name the code uses: the event time of each event sent, by event flag.
package analytics;

import android.util.SparseArray;

public final class AnalyticsCollector {
  public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
}
