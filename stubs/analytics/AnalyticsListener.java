// Stand-in: ExoPlayer's AnalyticsListener under the name the code uses: its EventTime is the
// library's, and the callbacks the code raises are named without their event time.
package analytics;

public interface AnalyticsListener extends com.google.android.exoplayer2.analytics.AnalyticsListener {
  void onPlayerReleased();

  void onDrmKeysLoaded();

  void onLoadingChanged();

  void onIsLoadingChanged();

  void onDrmKeysRestored();

  void onSeekProcessed();

  void onDrmKeysRemoved();

  void onDrmSessionReleased();

  /** Told after each iteration, once the event times of its events are known. */
  void onEvents();
}
