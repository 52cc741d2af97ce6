/*
 * Supplies the b_2 base with two fixed key strings for the foreground trace event count, one from
 * each override.
 */
package dranetec;

public final class TraceEventCountForegroundFlag extends android.support.v4.media.b_2 {
    public static TraceEventCountForegroundFlag instance;

    @Override
    public final String F0() {
        return "fpr_rl_trace_event_count_fg";
    }

    @Override
    public final String r0() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
