/*
 * Supplies the b_2 base with two fixed key strings for the trace sampling rate, one per override.
 */
package dranetec;

public final class TraceSamplingRateFlag extends android.support.v4.media.b_2 {
    public static TraceSamplingRateFlag instance;

    @Override
    public final String F0() {
        return "fpr_vc_trace_sampling_rate";
    }

    @Override
    public final String r0() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
