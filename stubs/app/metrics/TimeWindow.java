// Stand-in: datatransport's TimeWindow under the name the code uses: the span the metrics cover.
package app.metrics;

public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
