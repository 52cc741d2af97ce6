// Stand-in: datatransport's LogSourceMetrics under the name the code uses: the dropped events of one
// log source.
package app.metrics;

import java.util.List;

public final class LogSourceMetrics {
    /** The protobuf default of its fields. */
    public static final int DEFAULT_VALUE = 0;

    public final String logSource;
    public final List<LogEventDropped> logEventDropped;

    public LogSourceMetrics(String logSource, List<LogEventDropped> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
